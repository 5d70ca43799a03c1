/*
 * Shows the staff account screen and sends each tap to another screen or to the view model. init
 * fills the title bar and binds an empty AccountInfoBean, so the layout has data until
 * accountInfoBeanMut emits a non-null value. A deposit tap only calls the view model, and the
 * reply on staffDepositStatusMut decides which deposit screen opens.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAccountBinding
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.AccountInfoBean
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccountViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity
import kotlinx.android.synthetic.main.activity_account.*

/**
 * Description: 账户
 */
class AccountActivity : AppBaseActivity<ActivityAccountBinding, AccountViewModel>() {


    // Reading value at once creates the view model now, or reuses the one already in this
    // Activity's store, instead of waiting for first use.
    override fun initViewModel(): AccountViewModel {
        // 使用 Application 级工厂在当前 Activity 的 ViewModelStore 中创建
        return ViewModelLazy(
            AccountViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        viewModel.accountInfoBeanMut.observe(this, Observer {
            it?.let {
                binding?.accountInfoBean = it
            }
        })
        viewModel.staffDepositStatusMut.observe(this, Observer {
            // Every emission opens exactly one of the two deposit screens, so each status the view
            // model posts triggers a navigation.
            if (it.isOnWorking) {
                //有申缴保证金申请单跳转到我的保证金页面
                startActivity(Intent(this, EarnestMoneyInfoActivity::class.java))
            } else {
                //没有申缴保证金申请单跳转到申缴保证金页面
                startActivity(Intent(this, EarnestMoneyActivity::class.java))
            }
            // The label is also set after navigation, so it is current on return; for example,
            // depositMoeny "500" shows 保证金500元.
            tv_bzj.text = "保证金${it.depositMoeny}元"
        })
    }

    override fun getViewId(): Int {
        return R.layout.activity_account
    }

    override fun onBundle(bundle: Bundle) {

    }

    override fun init(savedInstanceState: Bundle?) {
        tv_title.text = ""
        tv_right.text = "资金规则"
        tv_right.visibility = View.VISIBLE
        binding?.accountInfoBean = AccountInfoBean()
    }

    override fun initListener() {
        // The rules page opens in the web view, with the address passed under URL_PARAM.
        tv_right.setOnSingleClickListener {
            //资金规则
            val bundle = Bundle()
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM, "https://m.vendor.example/app/staff/protocolFile/fundsRules.html")
            val intent = Intent(this, LdyStaffWebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        tv_account_mx.setOnSingleClickListener {
            //收益账户-明细
            startActivity(Intent(this, AmountPendingActivity::class.java))
        }

        // No screen opens here; the result arrives later through staffDepositStatusMut.
        ll_bzj.setOnSingleClickListener {
            //保证金
            viewModel.clickStaffDepositBtn()
        }

        ll_drz.setOnSingleClickListener {
            //待入账
            val intent = Intent(this, AccountListActivity::class.java)
            startActivity(intent)
        }

        tv_bankcard.setOnSingleClickListener {
            //银行卡
            startActivity(Intent(this, BankCardActivity::class.java))
        }

        tv_withdraw.setOnSingleClickListener {
            //提现
            startActivity(Intent(this, WithDrawActivity::class.java))
        }
    }


}
