package com.zendalia.qhzc.base.photoview;

import android.widget.ImageView;

/**
 * Interface definition for a callback to be invoked when the ImageView
 * is tapped with a single tap.
 *
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive callbacks when the outside area of a photo is tapped with a
     * single tap. This will only be invoked when the tap happens outside the displayed photo.
     *
     * @param imageView - ImageView that was tapped
     */
    void onOutsidePhotoTap(ImageView imageView);

}
