package com.zendalia.qhzc.base.glide

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Shows the image at a URL or path. */
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Shows a drawable of the app. */
fun ImageView.load(@DrawableRes res: Int) {
    Glide.with(this).load(res).into(this)
}

/** Shows the image cropped to the view with corners of the given radius in pixels. */
fun ImageView.loadRoundPicture(src: Any?, radius: Int) {
    Glide.with(this).load(src).transform(CenterCrop(), RoundedCorners(maxOf(radius, 1))).into(this)
}
