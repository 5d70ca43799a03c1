/*
 * Shows one bill's details, identified by a serial number taken from the launch bundle. init
 * attaches the deduction adapter and then asks the view model to query that serial number, and
 * observerUI handles the LiveData result. The observer copies any deductions into
 * workDeductionListOber, flags the response to show deductions, and binds the response to the
 * layout. init reads serialNo, so it expects onBundle to have stored it first; if not, the empty
 * default is sent.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryWorkBillDetailResp
import com.zendalia.qhzc.crowdsourcing.api.resp.WorkDeduction
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAccountDetailsBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.adaptor.TaskDebtRecordAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccontDetailsViewModel

class AccountDetailsActivity : AppBaseActivity<ActivityAccountDetailsBinding, AccontDetailsViewModel>() {

    companion object {
        const val SERIALNO = "SERIALNO"
    }

    private lateinit var taskDebtRecordAdaptor: TaskDebtRecordAdaptor
    /**
     * This same instance is handed to the adapter in init, so results refill it in place and it is
     * never replaced.
     */
    val workDeductionListOber = ObservableArrayList<WorkDeduction>()
    private var serialNo = ""

    override fun initViewModel(): AccontDetailsViewModel {
        return ViewModelLazy(
            AccontDetailsViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // A missing key yields the empty string, and that value is then sent to the query
        // unchanged.
        serialNo = bundle.getString(SERIALNO, "")
    }

    override fun observerUI() {
        viewModel.queryWorkBillDetailRespMut.observe(this) { queryWorkBillDetailResp: QueryWorkBillDetailResp? ->
            if (queryWorkBillDetailResp?.workDeductionList != null && queryWorkBillDetailResp.workDeductionList.isNotEmpty()) {
                workDeductionListOber.clear()
                workDeductionListOber.addAll(queryWorkBillDetailResp.workDeductionList!!)
                // The flag is set before the response is bound, so the layout reads it already
                // true.
                queryWorkBillDetailResp.isShowDeduct = true//控制扣款显示
            }
            binding?.queryWorkBillDetailResp = queryWorkBillDetailResp
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "账单明细"

        taskDebtRecordAdaptor = TaskDebtRecordAdaptor(getContext(), workDeductionListOber)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = taskDebtRecordAdaptor
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(getContext())

        // The query runs only after the adapter and layout manager are attached, so the observer
        // always has a list to fill.
        viewModel.queryBillDetaisl(serialNo)
    }

    override fun initListener() {
    }

    override fun getViewId(): Int {
        return R.layout.activity_account_details
    }
}
