/*
 * Screen for turning on a skill. It shows a title and a styled introduction, then asks the view
 * model for license status with "JY". Observers bind that status to the layout, confirm a
 * successful openSkill with a dialog, and query again after each offline-training result. The
 * buttons open DriverLicenseActivity, call openSkill with the key from the bundle, or request a
 * practice appointment. LiveBus event code 15 also triggers a fresh status query.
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
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAddOliSkillBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.vm.SkillCenterViewModel

/**
 * @Desc 加油技能开启页面
 */
class AddOliSkillActivity : AppBaseActivity<ActivityAddOliSkillBinding, SkillCenterViewModel>() {
    /**
     * Filled by onBundle from the SKILL_KEY extra. It stays empty if no bundle arrives, and
     * btn_open then sends "" to openSkill.
     */
    private var skillKey:String=""
    companion object{
        const val SKILL_KEY="SKILL_KEY"
    }

    override fun observerUI() {
        viewModel.licenseStatusBeanMut.observe(this, Observer<LicenseStatusBean> {
           binding?.driverLicenseStatusBean=it
        })
        viewModel.openSkillResultMut.observe(this, Observer<Boolean> {
            // A false result is ignored. Only true shows the success dialog.
            if(it)
            {
                // On confirm, the dialog posts a LiveBus event with code 16 and then closes the
                // page.
                showSingleDialog("开启成功！", "确定") {
                    sendEvent(LiveBusEventMessage(16))
                    finish()
                }
            }
        })
        // The Boolean's value isn't checked, so every emission, true or false, queries the status
        // again.
        viewModel.mIOfflineTrainingOk.observe(this, Observer<Boolean> {
            viewModel.queryLicenseStatus("JY")
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        val title=findViewById<TextView>(R.id.tv_title)
        title.text="加油技能"

        val titleIntroduce=SpannableString("     加油任务是指将个人通过APP认领加油工单，" +
                "驾驶车辆至加油站完成加油操作，并驾驶车辆送回指定场站的过程。")
        // Colour runs from index 10 to the end. EXCLUSIVE_INCLUSIVE lets text appended at the end
        // inherit the span.
        titleIntroduce.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_481EF5)),10,titleIntroduce.length,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Bold covers indices 0 to 8: the five leading spaces and the next four characters.
        titleIntroduce.setSpan(StyleSpan(Typeface.BOLD),0,9,Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_title_introduce).text=titleIntroduce

        viewModel.queryLicenseStatus("JY")
    }

    override fun onBundle(bundle: Bundle) {
        // The !! throws NullPointerException if the bundle has no SKILL_KEY string.
        skillKey=bundle.getString(SKILL_KEY)!!
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_apply).setOnSingleClickListener{
            startActivity(Intent(this, DriverLicenseActivity::class.java))
        }
        findViewById<Button>(R.id.btn_open).setOnSingleClickListener{
            viewModel.openSkill(skillKey)
        }
        findViewById<Button>(R.id.btn_appoint).setOnSingleClickListener{
            viewModel.interviewSkillPractice("JY")
        }
    }

    override fun onEventComing(helper: LiveBusEventMessage) {
        // Other event codes are ignored here.
        if(helper.code== 15)
        {
            viewModel.queryLicenseStatus("JY")
        }
    }

    override fun isLiveEventBusHere() = true

    override fun getViewId() = R.layout.activity_add_oli_skill

    /**
     * Calling .value at once gets the view model from this activity's viewModelStore, so a
     * rotation reuses the same instance.
     */
    override fun initViewModel(): SkillCenterViewModel =
        ViewModelLazy(SkillCenterViewModel::class, { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }).value
}
