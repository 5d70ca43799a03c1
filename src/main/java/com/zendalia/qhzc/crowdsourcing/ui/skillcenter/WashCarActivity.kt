/*
 * Shows the wash-car skill screen: a styled intro text, the license/exam status for skill code
 * "XC", and buttons to apply, open the skill or book practice. Status values flow from the view
 * model's LiveData into the layout binding, and the status is queried again when offline training
 * completes or bus event 15 arrives. A successful open shows a confirmation dialog that posts
 * event 16 and closes the screen. onBundle must have stored skillKey before the open button sends
 * it.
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
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityWashCarBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.vm.SkillCenterViewModel

/**
 * 洗车技能
 * ***/
class WashCarActivity: AppBaseActivity<ActivityWashCarBinding, SkillCenterViewModel>() {
    private var skillKey = ""
    companion object{
        const val SKILL_KEY = "SKILL_KEY"
    }

    override fun initViewModel(): SkillCenterViewModel {
        return ViewModelLazy(
            SkillCenterViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun onBundle(bundle: Bundle) {
        // The !! throws a NullPointerException if the launching bundle has no SKILL_KEY string, so
        // callers must always supply it.
        skillKey = bundle.getString(SKILL_KEY)!!
    }

    override fun observerUI() {
        getViewModel().licenseStatusBeanMut.observe(this) {
            getBinding()?.driverLicenseStatusBean = it
        }
        getViewModel().openSkillResultMut.observe(this){
            it.let {
                // Only a true result reacts; false is ignored here. Confirming the dialog posts
                // event 16 before finish().
                if (it) showSingleDialog("开启成功！","确定"){
                    sendEvent(LiveBusEventMessage(16))
                    finish()
                }
            }
        }
        // The emitted value is unused; any emission re-queries the status so the bound view shows
        // the new state.
        getViewModel().mIOfflineTrainingOk.observe(this) {
            getViewModel().queryLicenseStatus("XC")
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "洗车技能"
        //分段显示简介
        val introducedParts1: SpannableString =
            SpannableString("     洗车任务是指个人驻守在指定场站（驻点网点），通过APP认领洗车工单，进行场内车辆移动，并按标准洗车流程完成车辆清洗的过程")

        // Color runs from index 10 to the end. The bold span below covers indices 0–8 (five spaces
        // plus four characters), so the character at index 9 gets neither span.
        introducedParts1.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.color_481EF5
                )
            ), 10, introducedParts1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        introducedParts1.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "     洗车任务".length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        findViewById<TextView>(R.id.tv_title_introduce).text = introducedParts1
        //查询考试状态
        getViewModel().queryLicenseStatus("XC")
    }

    override fun initListener() {

        // Starts DriverLicenseActivity with no extras.
        findViewById<Button>(R.id.btn_apply).setOnSingleClickListener {
            startActivity(Intent(this, DriverLicenseActivity::class.java))
        }

        findViewById<Button>(R.id.btn_open).setOnSingleClickListener {
            //开启技能
            getViewModel().openSkill(skillKey)
        }

        findViewById<Button>(R.id.btn_appoint).setOnSingleClickListener {
            //预约练习
            getViewModel().interviewSkillPractice("XC")
        }

    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        when (helper.code) {
            // Code 15 re-queries the status; all other codes fall through without action.
            15 -> {
                getViewModel().queryLicenseStatus("XC")
            }
        }
    }

    override fun isLiveEventBusHere(): Boolean = true
    override fun getViewId(): Int = R.layout.activity_wash_car


}
