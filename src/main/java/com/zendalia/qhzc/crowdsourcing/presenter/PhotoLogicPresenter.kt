/*
 * Drives a grid of uploaded photos: the list shown by the adapter holds one File1Bean per uploaded
 * photo, followed by an empty bean as the take-photo slot while there is room below maxNum.
 * Tapping that slot asks for camera and storage permissions and opens the camera. The chosen path
 * is compressed and uploaded through PhotoUploadPresenter, and the result comes back on resultMul,
 * where it is spliced into the list. init must run before onActivityResult, getPics or any adapter
 * callback, because the adapter and chooser are lateinit; the host forwards onActivityResult and
 * onSaveInstanceState here.
 */
package com.zendalia.qhzc.crowdsourcing.presenter

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.util.toast.ToastFactory
import com.zendalia.qhzc.crowdsourcing.api.resp.UpLoadResp.UpLoadRetsBean.File1Bean
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils
import com.zendalia.qhzc.crowdsourcing.util.extra.PhotoChoosePresenter
import com.zendalia.qhzc.crowdsourcing.util.extra.PhotoReuslt

/**
 * 处理照片上传逻辑的Presenter
 */
class PhotoLogicPresenter : DefaultLifecycleObserver {
    var rv: RecyclerView
    var activity: FragmentActivity
    var viewModel: AppBaseViewModel
    private lateinit var picsAdaptor: PicsAdaptor
    private lateinit var normalChoosePresenter: PhotoChoosePresenter
    // Set both as properties and through setSaveType/setMaxNum below, hence the other JVM setter names.
    @set:JvmName("putSaveType") var saveType = "PT" // 照片保存类型 默认 PT
    @set:JvmName("putMaxNum") var maxNum = 6 // 总共照片张数
    private val photoPresenter: PhotoUploadPresenter // 图片处理上传服务
    /**
     * The adapter is built over this same list; uploaded photos come first, with a URL-less
     * placeholder bean kept last while photos are fewer than maxNum.
     */
    private val list = ObservableArrayList<File1Bean>()
    val resultMul = MutableLiveData<UploadResult>()
    constructor(activity: FragmentActivity, rv: RecyclerView, viewModel: AppBaseViewModel) {
        this.activity = activity
        this.rv = rv
        this.viewModel = viewModel
        photoPresenter = PhotoUploadPresenter(this.viewModel)
    }

    /**
     * 供UI回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the chooser handles results; it publishes the photo path on finalPhotoPath, which
        // obervalUI turns into an upload.
        normalChoosePresenter.onActivityResult(requestCode, resultCode, data)
    }

    fun setSaveType(saveType: String) {
        this.saveType = saveType
    }

    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
    }

    /**
     * 返回给后台的数据
     */
    fun getPics(): ArrayList<String> {
        // Placeholder beans have no internetUrl, so only uploaded photos are returned, in grid
        // order.
        val list = ArrayList<String>()
        for (bean in picsAdaptor.mData) {
            if (!TextUtils.isEmpty(bean.internetUrl))
                list.add(bean.internetUrl)
        }
        return list
    }

    /**
     * spancount sets the number of grid columns; the single empty bean added last gives a fresh
     * grid its take-photo slot.
     */
    fun init(spancount: Int = 3) {
        activity.lifecycle.addObserver(this)
        picsAdaptor = PicsAdaptor(activity, list)
        rv.adapter = picsAdaptor
        rv.layoutManager = GridLayoutManager(activity, spancount)
        normalChoosePresenter = PhotoChoosePresenter()
        registerEvent()
        obervalUI()
        list.add(File1Bean())
    }

    /**
     * Replaces the list with the saved one, placeholder included, so calling it after init keeps
     * init's placeholder from being appended a second time; a null bundle or missing key leaves
     * the list unchanged.
     */
    fun recovertFromLocal(savedInstanceState: Bundle?) {
        val parcelableArrayList: ArrayList<File1Bean>? = savedInstanceState?.getParcelableArrayList(LOCAL_PICS_PARAM)
        if (parcelableArrayList != null) {
            list.clear()
            list.addAll(parcelableArrayList)
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Saves the list exactly as shown, placeholder included, so recovertFromLocal can restore
        // it unchanged.
        outState.putParcelableArrayList(LOCAL_PICS_PARAM, list)
    }

    /**
     * 观察结果
     */
    private fun obervalUI() {
        // Both observers are bound to the activity lifecycle; an empty internetUrl counts as a
        // failed upload and leaves the list untouched.
        resultMul.observe(activity,
                Observer<UploadResult> { result ->
                    if (TextUtils.isEmpty(result.internetUrl)) {
                        ToastFactory.createToast("上传失败")
                        return@Observer
                    }
                    val file1Bean = File1Bean()
                    file1Bean.internetUrl = result.internetUrl
                    // With maxNum 6 and five photos plus placeholder (size 6), the placeholder is
                    // removed and the photo added (size 6), and no new placeholder follows because
                    // 6 is not below 6, so the grid is full; with three photos the size goes 4, 3,
                    // 4, 5.
                    if (list.size > maxNum) {

                    } else {
                        list.remove(list.get(list.lastIndex))
                    }
                    list.add(file1Bean)
                    if (list.size < maxNum) {
                        val file1Bean2 = File1Bean()
                        list.add(file1Bean2)
                    }
                }
        )
        normalChoosePresenter.finalPhotoPath.observe(activity,
                Observer<PhotoReuslt> { reuslt ->
                    if (reuslt!!.isGetOk) {
                        // reuslt and its path are asserted non-null; the upload result is posted
                        // to resultMul.
                        photoPresenter.doCompressAndUpload(reuslt.filrPath!!, saveType, resultMul)
                    } else {
                        ToastFactory.createToast("失败:${reuslt.erroMsg}")
                    }
                }
        )
    }

    /**
     * 注册adapter事件
     */
    private fun registerEvent() {
        picsAdaptor.setOnImageViewClick { }
        picsAdaptor.setTakeImageViewClick {
            // The camera opens only from the callback that runs once the permissions are granted.
            PermissionUtils.with(activity).requestPermission({
                // 开启相机
                normalChoosePresenter.openCamera()
            },
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        picsAdaptor.seDeleteClick { position ->
            // 显示对话框
            val acContext = ContextProvider.get().activity
            if (acContext != null) {
                MaterialDialog(acContext).cancelable(false).cancelOnTouchOutside(false).show {
                    title(text = "提示")
                    message(text = "是否删除该照片?")
                    positiveButton(text = "确定") {
                        // The bounds check ignores stale positions. After a removal, if the last
                        // bean has a URL (as when the grid was full), a placeholder is appended to
                        // restore the take-photo slot.
                        if (list.size > position) {
                            list.remove(list.get(position))
                            if (!TextUtils.isEmpty(list.get(list.lastIndex).internetUrl)) {
                                list.add(File1Bean())
                            }
                        }
                    }
                    negativeButton(text = "取消")
                }
            }
        }
    }

    companion object {
        const val LOCAL_PICS_PARAM = "LOCAL_PICS_PARAM"
    }
}
