/*
 * Screen for turning on the dispatch skill: on start it queries license status for "SX", and the
 * view model's result is bound into the layout. Its buttons start the driver-license screen, open
 * the skill using the key from the launch bundle, or book practice. A successful open shows a
 * confirmation dialog, then posts event 16 and closes. Event 15 and any offline-training result
 * both re-run the status query so the bound status stays current.
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityDispatchBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.vm.SkillCenterViewModel

class DispatchActivity : AppBaseActivity<ActivityDispatchBinding, SkillCenterViewModel>() {

    companion object {
        const val SKILL_KEY = "SKILL_KEY"
    }

    private var skillKey: String = ""

    override fun isLiveEventBusHere(): Boolean {
        return true
    }

    override fun getViewId() = R.layout.activity_dispatch

    override fun initViewModel(): SkillCenterViewModel {
        // ViewModel scoped to this activity's store, built by the application factory
        return ViewModelLazy(
            SkillCenterViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // The key must be in the launch bundle or the non-null assertion throws; openSkill later
        // reads this field.
        skillKey = bundle.getString(SKILL_KEY)!!
    }

    override fun observerUI() {
        viewModel.licenseStatusBeanMut.observe(this, Observer<LicenseStatusBean> {
            // With no binding the safe call drops the update, and it is not replayed.
            binding?.driverLicenseStatusBean = it
        })

        viewModel.openSkillResultMut.observe(this, Observer {
            // Only a true result reacts; a false result shows nothing.
            if (it) {
                showSingleDialog("开启成功！", "确定") {
                    // Event 16 is posted before finish, while the activity still exists.
                    sendEvent(LiveBusEventMessage(16))
                    finish()
                }
            }
        })

        // Any emission re-queries, whatever value it carries.
        viewModel.mIOfflineTrainingOk.observe(this, Observer {
            viewModel.queryLicenseStatus("SX")
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "调度技能"

        val spannable = SpannableString("     调度任务是指将个人通过APP认领调度工单，根据平台推荐路线驾驶车辆送达目标场站的过程。 ").apply {
            // Colour runs from index 10 to the end and bold covers 0–8, so the first nine
            // characters (five spaces plus four characters) are bold and index 9 gets neither
            // style.
            setSpan(ForegroundColorSpan(resources.getColor(R.color.color_481EF5)), 10, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        findViewById<TextView>(R.id.tv_title_introduce).text = spannable

        viewModel.queryLicenseStatus("SX")

    }

    override fun initListener() {
        //申请驾驶证
        findViewById<Button>(R.id.btn_apply).setOnSingleClickListener {
            startActivity(Intent(this, DriverLicenseActivity::class.java))
        }

        //开启技能
        findViewById<Button>(R.id.btn_open).setOnSingleClickListener {
            viewModel.openSkill(skillKey)
        }

        //预约学习
        findViewById<Button>(R.id.btn_appoint).setOnSingleClickListener {
            viewModel.interviewSkillPractice("SX")
        }
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        // Only code 15 is handled; other codes are ignored here.
        if (helper.code == 15) {
            viewModel.queryLicenseStatus("SX")
        }
    }
}
