/*
 * Single callback receiving a RectF of bounds when a matrix changes.
 */
package com.zendalia.qhzc.base.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF bounds);
}
