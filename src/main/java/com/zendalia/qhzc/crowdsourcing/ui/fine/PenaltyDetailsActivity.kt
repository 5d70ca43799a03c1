/*
 * Shows the details of one penalty. It reads a penalty id and a task number from the launch bundle
 * and asks PenaltyViewModel to load the details, and the observer binds the result, shows or hides
 * the appeal button and the inspection section, and refills the two picture lists. Those lists are
 * the same ObservableArrayList objects the grid adapters were built on in init. initListener uses
 * the lateinit adapters, so init must run before it. Taps open a picture viewer, the appeal screen
 * or the task screen, and a live-bus event with code 13 reloads the details.
 */
package com.zendalia.qhzc.crowdsourcing.ui.fine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityPenaltyDetailsBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.commom.PicViewActivity
import com.zendalia.qhzc.crowdsourcing.ui.fine.vm.PenaltyViewModel
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import kotlinx.android.synthetic.main.activity_penalty_details.*

/**
 * 扣罚详情
 */
class PenaltyDetailsActivity : AppBaseActivity<ActivityPenaltyDetailsBinding, PenaltyViewModel>() {
    /**
     * 扣罚id
     */
    private var penaltyId = ""
    /**
     * 任务编号
     */
    private var taskNo = ""

    private lateinit var penaltyDetailsItemPicsAdaptor: PenaltyDetailsItemPicsAdaptor
    private lateinit var penaltyInspectionItemPicsAdaptor: PenaltyInspectionItemPicsAdaptor
    // These lists are shared with the adapters and passed as the viewer's photo_url list;
    // putStringArrayList accepts them because ObservableArrayList is an ArrayList.
    private val finishWorkPicList = ObservableArrayList<String>()
    private val inspectionPicList = ObservableArrayList<String>()

    companion object {
        const val PENALTY_ID = "PENALTY_ID"
        const val TASK_NO = "TASK_NO"
    }

    override fun onBundle(bundle: Bundle) {
        // A missing key falls back to an empty string, so neither field is ever null; an empty id
        // is still passed to queryPenaltyDetails in init.
        penaltyId = bundle.getString(PENALTY_ID, "")
        taskNo = bundle.getString(TASK_NO, "")
    }

    override fun getViewId() = R.layout.activity_penalty_details

    // The model is held in the activity's viewModelStore, so a configuration change keeps the same
    // PenaltyViewModel instance.
    override fun initViewModel() = ViewModelLazy(
        PenaltyViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun observerUI() {
        viewModel.penaltyDetailsMut.observe(this) {
            it.let {
                binding?.deductRemarkVO = it
                // Appeal is offered only when both statuses are "0"; for example, deductStatus "0"
                // with appealStatus "1" hides the button.
                if (it.deductStatus == "0" && it.appealStatus == "0") { // 可申诉
                    tv_right.visibility = View.VISIBLE
                } else {
                    tv_right.visibility = View.GONE
                }
                //完成工单后上传的照片list
                finishWorkPicList.clear()
                // The list was cleared first, so each reload replaces the pictures instead of
                // appending; a null or empty source leaves the grid empty.
                if (!it.finishWorkPicList.isNullOrEmpty()) {
                    finishWorkPicList.addAll(it.finishWorkPicList!!)
                }
                //deductNo为DE000004或DE000029时显示巡场检图片、工单号和上传原因
                if (it.deductNo == "DE000004" || it.deductNo == "DE000029") {
                    //巡场检图片list
                    inspectionPicList.clear()
                    // This list is cleared only in this branch, so for other deduct numbers it
                    // keeps its old contents, but its section is hidden.
                    if (!it.inspectionPicList.isNullOrEmpty()) {
                        inspectionPicList.addAll(it.inspectionPicList!!)
                    }

                    inspection_rv_ll.visibility = View.VISIBLE
                    inspection_audit_no.visibility = View.VISIBLE
                    inspection_mark_ll.visibility = View.VISIBLE
                    //巡场检工单号
                    inspection_no_txt.text = it.inspectionWorkerorderNo
                    //巡场检上传原因
                    inspection_mark_txt.text = it.inspectionRemark
                } else {
                    inspection_rv_ll.visibility = View.GONE
                    inspection_audit_no.visibility = View.GONE
                    inspection_mark_ll.visibility = View.GONE
                }
            }
        }
    }

    override fun isLiveEventBusHere() = true

    override fun onEventComing(helper: LiveBusEventMessage) {
        when(helper.code){
            // The event data is turned into a string and used as the penalty id to reload;
            // penaltyId itself is not changed, so the appeal button still sends the id from the
            // launch bundle.
            13 -> {
                viewModel.queryPenaltyDetails(helper.data.toString())
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        tv_title.text = "扣罚详情"
        tv_right.text = "申诉"

        penaltyDetailsItemPicsAdaptor = PenaltyDetailsItemPicsAdaptor(getContext(), finishWorkPicList)
        recyclerView.adapter = penaltyDetailsItemPicsAdaptor
        // Both picture grids use three columns.
        recyclerView.layoutManager = GridLayoutManager(getContext(), 3)

        penaltyInspectionItemPicsAdaptor = PenaltyInspectionItemPicsAdaptor(getContext(), inspectionPicList)
        polling_rv.adapter = penaltyInspectionItemPicsAdaptor
        polling_rv.layoutManager = GridLayoutManager(getContext(), 3)

        // This is the first load; the observer fills the screen when the result arrives.
        viewModel.queryPenaltyDetails(penaltyId)
    }

    override fun initListener() {
        penaltyDetailsItemPicsAdaptor.setOnPenaltyDetailsPicClickListener {
            val bundle = Bundle()
            // The viewer gets the whole list and the tapped position, so it can page through all
            // the pictures, with deleting turned off.
            bundle.putStringArrayList("photo_url", finishWorkPicList)
            bundle.putInt("photo_index", it)
            bundle.putBoolean("SHOW_DELETE_BTN", false)
            startActivity(Intent(this, PicViewActivity::class.java).apply {
                putExtras(bundle)
            })
        }
        penaltyInspectionItemPicsAdaptor.setOnPenaltyInspectionPicClickListener {
            val bundle = Bundle()
            bundle.putStringArrayList("photo_url", inspectionPicList)
            bundle.putInt("photo_index", it)
            bundle.putBoolean("SHOW_DELETE_BTN", false)
            startActivity(Intent(this, PicViewActivity::class.java).apply {
                putExtras(bundle)
            })
        }
        // This button can be reached only when the observer has made it visible.
        tv_right.setOnSingleClickListener {
            val bundle = Bundle()
            bundle.putString(PENALTY_ID, penaltyId)
            bundle.putString(TASK_NO, taskNo)
            startActivity(Intent(this, AppealActivity::class.java).apply {
                putExtras(bundle)
            })
        }
        tip_iv.setOnSingleClickListener {
            // The tip text comes from a string resource, and the single button only closes the
            // dialog.
            showSingleDialog(resources.getString(R.string.tip), "返回") { dialog ->
                dialog.dismiss()
            }
        }
        // Only the task number is passed to TaskActivity, not the penalty id.
        work_tv_no.setOnSingleClickListener {
            val bundle = Bundle()
            bundle.putString(TASK_NO, taskNo)
            startActivity(Intent(this, TaskActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }
}
