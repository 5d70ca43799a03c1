/*
 * Single callback receiving the tapped View and the tap's x and y.
 */
package com.zendalia.qhzc.base.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);

}
