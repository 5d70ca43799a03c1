package com.zendalia.qhzc.base.photoview;

import android.view.MotionEvent;

/**
 * Interface definition for a callback to be invoked when a {@link MotionEvent} generates a fling event.
 *
 */
public interface OnSingleFlingListener {

    /**
     * A callback to receive when a {@link MotionEvent} generates a fling event
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
