/*
 * Data-binding adapters driving a NestedScrollView's bottom sheet, type labels, images and HTML
 * text from layout attributes. The three sheet adapters share one pattern: dragging is turned off.
 * A true flag waits for the next global layout, so the view's measured height can become the peek
 * height before the sheet collapses. A false flag hides the sheet. The typeText adapter passes
 * non-null text to the TextView.load extension, which picks the background.
 */
package com.zendalia.qhzc.crowdsourcing.widget.viewadaptor

import android.text.Html
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.glide.load
import com.zendalia.qhzc.base.glide.loadRoundPicture
import com.zendalia.qhzc.base.util.widget.dip2px
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.widget.load

/**
 * On false, the layout listener is never removed, so the peek height follows the view's height on
 * every later layout. It is also set at once from the current height, which is zero if the view
 * has not been laid out yet.
 */
@BindingAdapter("isFinish")
fun setIsFinish(nestedScrollView: NestedScrollView, isFinish: Boolean) {
    val sheetBehavior: BottomSheetBehavior<NestedScrollView> =
        BottomSheetBehavior.from(nestedScrollView)
    sheetBehavior.setDraggable(false)
    if (isFinish) {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the collapse happens once
                // rather than on every relayout.
                nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                sheetBehavior.peekHeight = nestedScrollView.height
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
    } else {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                sheetBehavior.peekHeight = nestedScrollView.height
            }
        })
        sheetBehavior.peekHeight = nestedScrollView.height
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

/**
 * Same as setIsFinish for true. For false, the listener runs only once and sets the peek height
 * after the next layout, while the sheet is already hidden.
 */
@BindingAdapter("isNeedShow")
fun setIsDetails(nestedScrollView: NestedScrollView, isNeedShow: Boolean) {
    val sheetBehavior: BottomSheetBehavior<NestedScrollView> =
        BottomSheetBehavior.from(nestedScrollView)
    sheetBehavior.setDraggable(false)
    if (isNeedShow) {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                sheetBehavior.peekHeight = nestedScrollView.height
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
    } else {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                sheetBehavior.peekHeight = nestedScrollView.height
            }
        })
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
/**
 * For false there is no listener: the peek height comes from the view's height at binding time.
 */
@BindingAdapter("isDealing")
fun setIsDealing(nestedScrollView: NestedScrollView, isDealing: Boolean) {
    val sheetBehavior: BottomSheetBehavior<NestedScrollView> =
        BottomSheetBehavior.from(nestedScrollView)
    sheetBehavior.setDraggable(false)
    if (isDealing) {
        nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                nestedScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                sheetBehavior.peekHeight = nestedScrollView.height
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
    } else {
        sheetBehavior.peekHeight = nestedScrollView.height
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

@BindingAdapter("typeText")
fun setTypeText(textView: TextView, typeText: String?) {
    // Null text clears the label and leaves its current background unchanged.
    textView.text = typeText
    if (typeText != null) {
        textView.load(typeText)
    }
}

@BindingAdapter(requireAll = false, value = ["pic_url_5"])
fun setImageUri(imageView: ImageView, pic_url_5: String?) {
    // TextUtils.isEmpty treats null and empty alike, which is what makes the !! below hold. Either
    // case shows the placeholder drawable.
    if(!TextUtils.isEmpty(pic_url_5)){
        // The corner radius is 5 dp, converted to pixels with the provider's context.
        imageView.loadRoundPicture(pic_url_5!!, dip2px(ContextProvider.get().context, 5f))
    }else{
        imageView.load(R.drawable.icon_big_camare_bg)
    }
}

@BindingAdapter(requireAll = false, value = ["localImgeUri"])
fun setLocalImgeUri(imageView: ImageView, localImgeUri: Int?) {
    // Zero or null leaves the view's current image untouched; no placeholder is loaded.
    if(localImgeUri != 0 && localImgeUri != null){
        imageView.load(localImgeUri)
    }

}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView,htmlText:String?){
    // A null value is parsed as empty markup, which clears the view's text.
    textView.text = Html.fromHtml(htmlText ?: "")

}
