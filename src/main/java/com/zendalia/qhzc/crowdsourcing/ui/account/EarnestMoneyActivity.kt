/*
 * Lets the user pay a deposit through Alipay and marks it paid once the server confirms. A button
 * click asks the view model for Alipay parameters, and the returned payBody is handed to doAliPay.
 * doAliPay runs the Alipay SDK on a worker thread and posts the result map to mHandler. When the
 * status matches, mHandler asks the view model to query the payment result. A true isPayOkMut then
 * locks the button and broadcasts a bus event.
 */
package com.zendalia.qhzc.crowdsourcing.ui.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityEarnestMoneyBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.account.entity.PayResult
import com.zendalia.qhzc.crowdsourcing.ui.account.vm.AccountViewModel
import kotlinx.android.synthetic.main.activity_earnest_money.*

class EarnestMoneyActivity : AppBaseActivity<ActivityEarnestMoneyBinding, AccountViewModel>() {

    companion object {
        /**
         * What-code that tags the payment result message; handleMessage matches on the same value,
         * and outside code can read it but not change it.
         */
        var SDK_PAY_FLAG = 1
            private set
    }

    override fun initViewModel(): AccountViewModel {
        return ViewModelLazy(
            AccountViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        // Each deposit response that is posted starts a new Alipay payment with the payBody from
        // its credential.
        viewModel.payStaffDepositRespMut.observe(this) {
            doAliPay(it.credential.payBody)
        }

        viewModel.isPayOkMut.observe(this) {
            // Only a true value changes the UI; on false the button stays active so the user can
            // pay again.
            if (it) {
                btn_pay.setText("已缴纳")
                btn_pay.isEnabled = false
                btn_pay.isClickable = false
                sendEvent(LiveBusEventMessage(9))
            }
        }
    }

    private fun doAliPay(payBody: String) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread, and its result
        // goes through mHandler so the UI is handled on the handler's thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(payBody, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by payV2 in doAliPay, so the unchecked cast
                    // matches what was posted.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        viewModel.queryPayResult()
                    } else {
                        // Any other status, including a null one since TextUtils.equals then
                        // returns false, only shows a dialog and leaves the button usable.
                        showSingleDialog("支付失败")
                    }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        tv_title.text = "保证金"
        binding?.earnestPayPreInfo=viewModel.earnestPayPreInfo
    }

    override fun initListener() {

        // The click only requests parameters; the payment itself starts from the
        // payStaffDepositRespMut observer.
        btn_pay.setOnSingleClickListener {
            viewModel.queryAlipayParam()
        }
    }

    override fun getViewId(): Int {
        return R.layout.activity_earnest_money
    }

    override fun onBundle(bundle: Bundle) {
    }

}
