/*
 * Shows a pull-to-refresh list of tasks for one task type, passed in through newInstance and read
 * back in onBundle. A refresh can start from the delayed auto-refresh in init, a user pull, or a
 * bus event. Each refresh calls queryTaskList, which writes into taskList. The observer copies
 * that result into the list the adaptor displays and ends the refresh indicator. Row clicks either
 * open TaskActivity with the task number or start driving navigation. init must run before
 * initListener, and onBundle must set type before any refresh.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasklist

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.ParkNoWorkOrderListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentTaskBinding
import com.zendalia.qhzc.crowdsourcing.map.AMapUtil
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity
import com.zendalia.qhzc.crowdsourcing.ui.task.tasklist.vm.MyTaskViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Argument key written by newInstance and read by onBundle.
 */
private const val TYPE_PARAM1 = "type"

/**
 * A simple [Fragment] subclass.
 * Use the [TaskListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TaskListFragment(
) : AppBaseFragment<FragmentTaskBinding, MyTaskViewModel>() {
    /**
     * Stays null until onBundle runs; both refresh paths use type!!, so a query before then
     * throws.
     */
    private var type: String? = null
    private lateinit var taskListAdaptor: TaskListAdaptor
    /**
     * This same instance is handed to the adaptor in init, so clearing and refilling it here is
     * how rows reach the screen.
     */
    private val list:ObservableArrayList<ParkNoWorkOrderListResp.TaskListBean> = ObservableArrayList()
    /**
     * queryTaskList writes its result here, and the observer treats a null value as a failed load.
     */
    private val taskList = MutableLiveData<ArrayList<ParkNoWorkOrderListResp.TaskListBean>>()
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            TaskListFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE_PARAM1, param1)
                }
            }
    }

    override fun initViewModel(): MyTaskViewModel {
        // Shared with the hosting activity, created through the application-scoped factory
        return createViewModelLazy(MyTaskViewModel::class, { requireActivity().viewModelStore }, {
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        }).value
    }

    override fun onBundle(bundle: Bundle) {
        type = bundle.getString(TYPE_PARAM1)
    }


    override fun observerUI() {
        // An empty list clears the rows and marks no more data. Three items replace the rows and
        // end the refresh as a success. Null keeps the old rows and reports a failed refresh.
        taskList.observe(this, Observer {
            if (it != null) {
                list.clear()
                list.addAll(it)
                if (it.size == 0) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefreshWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                }
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // taskListAdaptor is lateinit and assigned only here, so initListener must not run before
        // this.
        taskListAdaptor = TaskListAdaptor(requireContext(), list)

        requireView().findViewById<RecyclerView>(R.id.rv).adapter = taskListAdaptor
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        // The auto-refresh after 500 ms reaches the listener set in initListener, which issues the
        // first query.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(500)
    }

    override fun initListener() {
        // Start and finish clicks do the same thing: open TaskActivity with the TASK_NO extra.
        taskListAdaptor.setOnTaskStartClickListener {
            val bundle = Bundle()
            bundle.putString("TASK_NO", it.taskNo)
            startActivity(bundle, TaskActivity::class.java)
        }
        taskListAdaptor.setOnTaskFinishClickListener {
            val bundle = Bundle()
            bundle.putString("TASK_NO", it.taskNo)
            startActivity(bundle, TaskActivity::class.java)
        }
        taskListAdaptor.setOnNavigationClickListener {
            // Rejects an empty latitude or one containing the text "null"; only latitude is
            // checked, and longitude is passed on unchecked.
            if (!TextUtils.isEmpty(it.startLatitude) && !it.startLatitude.contains("null")) {
                AMapUtil.startNavigationDriver(requireActivity(), it.startLatitude.toString() + "", it.startLongitude.toString() + "", it.parkName.toString() + "")
            } else {
                showToast("暂无位置信息!")
            }
        }
        taskListAdaptor.setEndOnNavigationClickListener {
            // Same check for the end park, using endParkLatitude only.
            if (!TextUtils.isEmpty(it.endParkLatitude) && !it.endParkLatitude.contains("null")) {
                AMapUtil.startNavigationDriver(requireActivity(), it.endParkLatitude.toString() + "", it.endParkLongitude.toString() + "", it.terminalParkName.toString() + "")
            } else {
                showToast("暂无位置信息!")
            }
        }
        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel.queryTaskList(type!!, taskList)
        }
    }

    override fun getViewId(): Int {
        return R.layout.fragment_task
    }

    override fun isLiveEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        // Only event codes 1, 2 and 3 reload the list; every other code is ignored.
        if (helper.code == 1 || helper.code == 2 || helper.code == 3) {
            viewModel.queryTaskList(type!!, taskList)
        }
    }

}
