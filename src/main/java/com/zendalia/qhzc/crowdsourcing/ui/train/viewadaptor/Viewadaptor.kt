/*
 * Data-binding adapter for the trainresult attribute that picks one of two drawables for an
 * ImageView from a nullable Boolean.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train.viewadaptor

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.zendalia.qhzc.base.glide.load
import com.zendalia.qhzc.crowdsourcing.R

//培训考试结果为true 显示考试成功图标
//为false 则显示考试失败图标

@BindingAdapter(value = ["trainresult"])
fun setTrainResult(imageView: ImageView, trainresult: Boolean?) {
    if (trainresult!!) {
        imageView.load(R.drawable.trian_ok_icon)
    } else {
        imageView.load(R.drawable.auth_erro_bg)
    }
}
