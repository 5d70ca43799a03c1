/*
 * Base fragment that makes an optional iv_back view finish the host activity and offers a jump to
 * the password login screen in a cleared task.
 */
package com.zendalia.qhzc.crowdsourcing.base

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.zendalia.qhzc.base.base.BaseFragment
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity

abstract class AppBaseFragment<V : ViewDataBinding?, VM : AppBaseViewModel> : BaseFragment<V,VM>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment's view already exists by onActivityCreated, so requireView does not throw
        // here; a missing iv_back is skipped.
        val iv_back = requireView().findViewById<ImageView>(R.id.iv_back)
        iv_back?.setOnSingleClickListener { requireActivity().finish() }

    }

    /**
     * Clearing the task drops the host activity and every other screen.
     */
    fun start2LoginActivity() {
        val intent = Intent(requireActivity(), LoginWithPwdActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
