/*
 * Shows a skill screen for one skill, whose key arrives in the launching bundle. Setup fills the
 * title and a styled intro text, then asks the view model for license status under the "ZB" code,
 * and an observer binds the result into the layout. Buttons open the skill with the stored key,
 * book a practice interview, or start ToolsReadyActivity. Bus events 15 and 6, and each
 * offline-training result, re-run the status query. A successful open shows a dialog that posts
 * event 16 and then closes the screen.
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
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityServicingCarBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.ToolsReadyActivity
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.vm.SkillCenterViewModel

class ServicingCarActivity : AppBaseActivity<ActivityServicingCarBinding, SkillCenterViewModel>() {

    companion object {
        /**
         * Bundle key whose string value becomes skillKey; callers must supply it.
         */
        const val SKILL_KEY = "SKILL_KEY"
    }

    private var skillKey = ""

    override fun getViewId(): Int {
        return R.layout.activity_servicing_car
    }

    override fun initViewModel(): SkillCenterViewModel {
        // The lazy holder is read at once through value, so the view model is scoped to this
        // activity's store and built by the application-based factory.
        return ViewModelLazy(
            SkillCenterViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // The double-bang throws if the bundle lacks SKILL_KEY, so the launching intent must put a
        // non-null string under it; the open button later passes this value to openSkill.
        skillKey = bundle.getString(SKILL_KEY)!!
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "整备技能"
        val string = SpannableString("     整备任务是指个人通过APP认领整备工单，到达工单场站，按标准整备流程完成车辆整备的过程。")
        // The text opens with five spaces, so the bold range 0 until 9 covers those spaces plus
        // the first four characters, while the colour span starts at index 10 and runs to the end.
        string.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_481EF5)), 10, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        string.setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_title_introduce).text = string
        viewModel!!.queryLicenseStatus("ZB")
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_open).setOnSingleClickListener {
            viewModel!!.openSkill(skillKey)
        }

        findViewById<Button>(R.id.btn_appoint).setOnSingleClickListener {
            viewModel!!.interviewSkillPractice("ZB")
        }

        findViewById<Button>(R.id.btn_apply).setOnSingleClickListener {
            startActivity(Intent(this, ToolsReadyActivity::class.java))
        }
    }

    override fun isLiveEventBusHere(): Boolean {
        // Returning true opts this screen into bus delivery, which is what makes onEventComing
        // fire.
        return true
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        // Codes 15 and 6 refresh the status; any other code is ignored.
        when (helper.code) {
            15, 6 -> viewModel!!.queryLicenseStatus("ZB")
        }
    }

    override fun observerUI() {
        viewModel!!.licenseStatusBeanMut.observe(this, Observer {
            binding?.driverLicenseStatusBean = it
        })
        viewModel!!.openSkillResultMut.observe(this, Observer {
            if (it) {
                showSingleDialog("开启成功！", "确定"){
                    // The dialog only appears when the result is true, and event 16 is posted
                    // before finish so listeners hear of the opened skill.
                    sendEvent(LiveBusEventMessage(16))
                    finish()
                }
            }
        })
        viewModel!!.mIOfflineTrainingOk.observe(this, Observer {
            viewModel!!.queryLicenseStatus("ZB") //完成更新技能状态
        })
    }
}
