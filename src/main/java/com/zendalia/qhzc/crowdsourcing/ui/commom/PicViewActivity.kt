/*
 * A full-screen photo pager: it reads image URLs, a start index and a delete-button flag from the
 * launch bundle, shows the images through PicsAdapter in a ViewPager2, and keeps a
 * "position/total" title in step. The index field is shared state: onBundle seeds it, init scrolls
 * to it, each swipe updates it, and the delete action sends it out in an event before closing.
 */
package com.zendalia.qhzc.crowdsourcing.ui.commom

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityPicViewBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.ui.commom.vm.CommomViewModel
import kotlinx.android.synthetic.main.activity_pic_view.*

class PicViewActivity : AppBaseActivity<ActivityPicViewBinding, CommomViewModel>() {
    private var urlArray: List<String>? = null
    // Gets a copy of the bundle's URLs and is the list handed to the adapter, so it stays empty
    // when the bundle has no list.
    private var urlArrayObser = ObservableArrayList<String>()
    private lateinit var adapter: PicsAdapter
    var index = 0

    override fun getViewId(): Int {
        return R.layout.activity_pic_view
    }

    override fun initViewModel() = ViewModelLazy(
        CommomViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value
    override fun onBundle(bundle: Bundle) {
        urlArray = bundle.getStringArrayList(PHOTO_URL)
        urlArray?.let {
            urlArrayObser.addAll(it)
        }
        index = bundle.getInt(PHOTO_INDEX, 0)
        // The button shows unless the caller passes false.
        val showDeleteBtn = bundle.getBoolean(SHOW_DELETE_BTN, true)
        if (!showDeleteBtn) {
            iv_delete.visibility = View.GONE
        }

    }


    override fun init(savedInstanceState: Bundle?) {
        adapter = PicsAdapter(this, urlArrayObser);
        vp_main.adapter = adapter;
        // Opens at the photo that was tapped.
        vp_main.setCurrentItem(index, false)
        // The title is one-based, so index 2 of 5 photos shows "3/5".
        tv_title.text = "${index + 1}" + "/" + "${urlArrayObser.size}"
    }

    override fun observerUI() {
    }

    override fun initListener() {
        iv_delete.setOnSingleClickListener {
            showTwoDialog("是否删除该照片?", "确定", {
                // Sends the visible position with code 12 so the receiver can remove that photo;
                // this activity leaves its own list unchanged.
                sendEvent(LiveBusEventMessage(12, index))
                finish()
            }, "取消", {

            })
        }
        vp_main.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tv_title.text = "${position + 1}" + "/" + "${urlArrayObser.size}"
                // Keeps index matched to the page on screen, so delete targets the shown photo.
                index = position
            }
        })
    }

    companion object {
        const val PHOTO_URL = "photo_url"
        const val PHOTO_INDEX = "photo_index"
        const val SHOW_DELETE_BTN = "SHOW_DELETE_BTN"
    }

}
