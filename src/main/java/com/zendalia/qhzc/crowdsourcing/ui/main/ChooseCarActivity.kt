/*
 * Lists the cars available for one parking task and opens the task screen for the car the user
 * picks. The task arrives in the start bundle, and onBundle must store it before init runs,
 * because init reads mTaskListBean. init wires the adapter to the shared list and then asks the
 * view model for the cars. The observer copies each result into that list. A click merges the
 * task's fields with the chosen car's fields into a TaskDetailBeanResp and hands it to
 * TaskActivity.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.NetCarBean
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.api.resp.TaskDetailBeanResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityChooseCarBinding
import com.zendalia.qhzc.crowdsourcing.ui.main.vm.ChooseCarViewModel
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.zendalia.qhzc.crowdsourcing.widget.RecycleViewDivider

class ChooseCarActivity :
    AppBaseActivity<ActivityChooseCarBinding, ChooseCarViewModel>() {

    companion object {
        /**
         * Bundle key under which callers pass the task; onBundle reads it back.
         */
        val TASKLISTBEAN: String = "TASKLISTBEAN"
    }

    private lateinit var mTaskListBean: ParkNoWorkOrderListResp.TaskListBean

    override fun initViewModel(): ChooseCarViewModel {
        // Activity-scoped view model created with the application factory
        return ViewModelLazy(
            ChooseCarViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // The !! throws a NullPointerException if the bundle lacks this key.
        mTaskListBean = bundle.getParcelable(TASKLISTBEAN)!!
    }

    override fun observerUI() {
        //接口返回
        viewModel.netCarBeanListMut.observe(this, Observer {
            // Replaces the whole contents on each result rather than appending, so repeated
            // queries never duplicate cars.
            list.clear()
            list.addAll(it)
        })
    }

    override fun getViewId(): Int {
        return R.layout.activity_choose_car
    }

    private lateinit var stopCarListRecyclerViewAdaptor: StopCarListRecyclerViewAdaptor
    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "选择车辆"
        stopCarListRecyclerViewAdaptor =
            StopCarListRecyclerViewAdaptor(this@ChooseCarActivity, list)
        // Concatenating with an empty string yields a String even when carPlateNo is null; in that
        // case the value becomes the text "null".
        stopCarListRecyclerViewAdaptor.recommdCar = "" + mTaskListBean.carPlateNo
        findViewById<RecyclerView>(R.id.rv).adapter = stopCarListRecyclerViewAdaptor
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            RecycleViewDivider(
                this@ChooseCarActivity, LinearLayoutManager.HORIZONTAL, 1,
                resources.getColor(R.color.color_f0f3f6)
            )
        )
        findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(this@ChooseCarActivity)
        stopCarListRecyclerViewAdaptor.setOnCarClickListener {
            // Task-level fields come from mTaskListBean and car-level fields from the clicked car
            // (it). isCreateTaskNo is set to false for this path.
            val resp = TaskDetailBeanResp()
            resp.workerOrderNo = mTaskListBean.taskNo
            resp.parkName = mTaskListBean.parkName
            resp.startParkName = mTaskListBean.startParkName
            resp.latitude = mTaskListBean.startLatitude
            resp.longitude = mTaskListBean.startLongitude
            resp.endLatitude = mTaskListBean.endParkLatitude
            resp.endLongitude = mTaskListBean.endParkLongitude
            resp.terminalParkName = mTaskListBean.endParkName
            resp.type = mTaskListBean.type
            resp.price = mTaskListBean.price
            resp.workOrderStatus = mTaskListBean.taskStatus
            resp.sdTime = mTaskListBean.sendTime
            resp.isCreateTaskNo = false
            resp.power = it.power
            resp.carPhotoUrl1 = it.carPhotoUrl1
            resp.carPlateNo = it.carPlateNo
            resp.carNo = it.carNo
            resp.tankCapacity = it.tankCapacity
            resp.carModelName = it.carModelName
            resp.carModelAcronym = it.carModelAcronym
            val bundle = Bundle()
            bundle.putParcelable("TASK_DETAILS_BEAN", resp)
            startActivity(bundle, TaskActivity::class.java)
        }
        // Issued after the adapter and observer are wired, so the results reach the list the
        // adapter holds.
        viewModel.queryStopCarList(mTaskListBean)

    }

    override fun initListener() {

    }

    /**
     * Although declared last, this initializer runs at construction, so the list already exists
     * when init passes it to the adapter.
     */
    private val list = ObservableArrayList<NetCarBean>()


}
