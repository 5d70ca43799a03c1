/*
 * Lets layouts bind base_url on an ImageView and loads that address through the load extension.
 */
package com.zendalia.qhzc.base.binding.viewdaptor

import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.zendalia.qhzc.base.glide.load

@BindingAdapter(value = ["base_url"], requireAll = false)
fun setImageUri(imageView: ImageView, baseUrl: String?) {
    // Null or empty values skip loading, so the view keeps whatever it already shows.
    if (!TextUtils.isEmpty(baseUrl)) {
        imageView.load(baseUrl!!)
    }
}
