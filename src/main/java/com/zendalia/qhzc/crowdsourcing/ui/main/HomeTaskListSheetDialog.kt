/*
 * Shows a bottom sheet with one park station's details above a list of its open tasks, and opens
 * TaskActivity for a tapped task. show() stores both responses and then shows the sheet.
 * updateView() fills the sheet, but only once both the inflated view and the data exist. It is
 * called from the onView callback and again right after show(), so whichever of the two comes last
 * fills the sheet.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.dialog.base.SimpleBSheetDialogFragment
import com.zendalia.qhzc.base.dialog.base.WindowParam
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.GetParkStationDetailInfoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity

@WindowParam(gravity = Gravity.BOTTOM, needDrag = true, canceled = true, backCanceled = true, noAnim = true, outSideCanceled = true, windowTransparent = true)
class HomeTaskListSheetDialog : SimpleBSheetDialogFragment() {

    /**
     * Set only by show(). A sheet rebuilt without show() leaves these unset, so updateView must
     * check them before reading.
     */
    private lateinit var getParkStationDetailInfoResp: GetParkStationDetailInfoResp
    private lateinit var parkNoWorkOrderListResp: ParkNoWorkOrderListResp

    private lateinit var contentView: View
    /**
     * A single instance is kept for the dialog's whole life. The adapter holds this list, so new
     * rows are swapped in place rather than by replacing the object.
     */
    private val list: ObservableArrayList<ParkNoWorkOrderListResp.TaskListBean> = ObservableArrayList()
    private lateinit var homeTaskListRecyclerViewAdaptor: HomeTaskListRecyclerViewAdaptor


    /**
     * The onView callback stores the inflated view and fills it at once, for the case where show()
     * set the data before the view existed.
     */
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_home_task_list_layout }
        onView {
            contentView = it
            updateView()
        }
    }



    /**
     * 展示dialog
     * [manager]fragment管理器
     * [tag]
     */
    fun show(getParkStationDetailInfoResp: GetParkStationDetailInfoResp, parkNoWorkOrderListResp: ParkNoWorkOrderListResp, manager: FragmentManager, tag: String?) {
        // Both fields are assigned before show(), so the onView callback can find them even if it
        // runs during show().
        this.getParkStationDetailInfoResp = getParkStationDetailInfoResp
        this.parkNoWorkOrderListResp = parkNoWorkOrderListResp
        show(manager, tag)
        updateView()
    }



    private fun updateView() {
        // The view may not be created yet when show() is called
        if (!::contentView.isInitialized) {
            return
        }
        // Reading an unset lateinit throws UninitializedPropertyAccessException, so each response
        // is checked on its own before use.
        if (::getParkStationDetailInfoResp.isInitialized) {
            getParkStationDetailInfoResp?.let {
                val tvParkNum = contentView.findViewById<TextView>(R.id.tv_netpoint_name)
                // The label is the park type text followed directly by the park number, with no
                // separator.
                tvParkNum.text = getParkStationDetailInfoResp.parkTypeText + getParkStationDetailInfoResp.parkNo

                val parkName = contentView.findViewById<TextView>(R.id.tv_car_plate)
                parkName.text = getParkStationDetailInfoResp.parkName

                val areaDesc = contentView.findViewById<TextView>(R.id.tv_painqu)
                areaDesc.text = getParkStationDetailInfoResp.regionName

                val parkingSpaceNumber = contentView.findViewById<TextView>(R.id.tv_total_chewei)
                parkingSpaceNumber.text = getParkStationDetailInfoResp.parkingSpaceNumber

                val adressAll = contentView.findViewById<TextView>(R.id.tv_address)
                adressAll.text = getParkStationDetailInfoResp.adressAll
            }
        }

        if (::parkNoWorkOrderListResp.isInitialized) {
            parkNoWorkOrderListResp?.let {
                // A new adapter is made on every call and bound to the same shared list.
                homeTaskListRecyclerViewAdaptor = HomeTaskListRecyclerViewAdaptor(requireActivity(), list)
                // Claim button and row open the task, as on the main screen's own list.
                homeTaskListRecyclerViewAdaptor.setOnTaskClickListener {
                    // Only the task number goes to TaskActivity, under the TASK_NO extra.
                    startActivity(Intent(requireContext(), TaskActivity::class.java).putExtra(TaskActivity.TASK_NO, it.getTaskNo()))
                }
                val rlTaskList = contentView.findViewById<RecyclerView>(R.id.rv_task_list)
                rlTaskList.adapter = homeTaskListRecyclerViewAdaptor
                rlTaskList.layoutManager = LinearLayoutManager(requireContext())
                // The list is cleared before it is refilled, so a second updateView call does not
                // show duplicate rows.
                list.clear()
                list.addAll(parkNoWorkOrderListResp.list)
            }
        }
    }


}
