/*
 * Shows the user's deposit fund records and lets them withdraw the deposit. init attaches a
 * RecyclerView whose adapter shares this screen's list, then requests the records. Each records
 * response replaces the list contents in place. The withdraw button asks for confirmation before
 * calling depositWithdraw, and a successful withdrawal shows a dialog whose callback closes the
 * screen.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDepositCapitalListResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityEarnestMoneyInfoBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.ui.account.adaptor.EarnestListRecordAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccountViewModel
import kotlinx.android.synthetic.main.activity_earnest_money_info.*

class EarnestMoneyInfoActivity : AppBaseActivity<ActivityEarnestMoneyInfoBinding, AccountViewModel>() {

    private lateinit var earnestListRecordAdaptor : EarnestListRecordAdaptor
    // The adapter receives this same instance in init, so updates must mutate it rather than
    // assign a new list.
    private val list = ObservableArrayList<QueryDepositCapitalListResp.CapitalBean>()
    override fun initViewModel(): AccountViewModel {
        return ViewModelLazy(
            AccountViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        viewModel.queryDepositCapitalListRespMut.observe(this){
            // Clearing first makes each response replace the previous rows instead of appending;
            // an empty dataList leaves the list empty.
            list.clear()
            list.addAll(it.dataList)
        }

        viewModel.isWithDrawOk.observe(this){
            // A false result is ignored and the screen stays open.
            if (it){
                showSingleDialog("提现成功！","我知道了"){
                    finish()
                }
            }
        }
    }



    override fun init(savedInstanceState: Bundle?) {
        tv_title.text="保证金"
        earnestListRecordAdaptor= EarnestListRecordAdaptor(getContext(),list)
        recyclerView.setAdapter(earnestListRecordAdaptor)
        recyclerView.setLayoutManager(LinearLayoutManager(getContext()))

        // The result arrives through queryDepositCapitalListRespMut and fills the list in
        // observerUI.
        viewModel.queryDepositCapitalList()
    }

    override fun initListener() {

        btn_return_money.setOnSingleClickListener {
            // depositWithdraw runs only from the confirm action; its outcome comes back through
            // isWithDrawOk.
            showTwoDialog("确定需要退保证金？","确定", {
                viewModel.depositWithdraw()
            })
        }
    }



    override fun getViewId(): Int {
        return R.layout.activity_earnest_money_info
    }

    override fun onBundle(bundle: Bundle) {
    }

}
