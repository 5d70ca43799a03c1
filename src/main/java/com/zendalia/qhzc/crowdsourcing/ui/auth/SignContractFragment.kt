/*
 * Drives the contract-signing step. The commit button asks the activity-shared AuthViewModel for a
 * contract URL, and each URL it publishes opens a web page. Once the sign flag turns true, bus
 * event 14 is sent and the hosting activity finishes.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentSignContractBinding
import com.zendalia.qhzc.crowdsourcing.ui.auth.vm.AuthViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity

/**
 * 签署合同
 */
class SignContractFragment :
    AppBaseFragment<FragmentSignContractBinding, AuthViewModel>() {
    override fun getViewId(): Int {
        return R.layout.fragment_sign_contract
    }

    override fun initViewModel(): AuthViewModel {
        // 与所在Activity共享ViewModel
        return createViewModelLazy(
            AuthViewModel::class,
            { requireActivity().viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun observerUI() {
        viewModel.isSignOk.observe(this) {
            // False values are ignored; only true ends the flow.
            if (it) {
                //发送签署成功事件
                sendEvent(LiveBusEventMessage(14))
                requireActivity().finish()
            }
        }

        viewModel.netSignURLMult.observe(this) {
            // Every URL emission starts a new web activity, with the URL passed under URL_PARAM.
            startActivity(Bundle().apply {
                putString(
                    LdyStaffWebViewActivity.URL_PARAM,
                    it
                )
            }, LdyStaffWebViewActivity::class.java)
        }
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

        // view!! throws if this runs while the fragment has no view.
        view!!.findViewById<Button>(R.id.btn_commit).setOnSingleClickListener {
            // The result comes back through netSignURLMult, which is observed in observerUI.
            viewModel.getContractUrl()
        }
    }

    override fun isLiveEventBusHere(): Boolean {
        return true
    }
}
