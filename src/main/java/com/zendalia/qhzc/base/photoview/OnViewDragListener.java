package com.zendalia.qhzc.base.photoview;

/**
 * Callback when the user drags the view by at least one touch point.
 *
 */
public interface OnViewDragListener {

    /**
     * Callback for when the Photo is experiencing a drag event. This cannot be invoked when the
     * user is scaling.
     *
     * @param dx The change of the coordinates in the x-direction
     * @param dy The change of the coordinates in the y-direction
     */
    void onDrag(float dx, float dy);

}
