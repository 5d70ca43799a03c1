/*
 * Collects driving-licence photos and details and submits them through SkillCenterViewModel. init
 * creates a DriverLicensePresenter bound to the number, expiry-date and two image views, and to
 * this activity and viewModel. Image taps, activity results and saved-state calls are all
 * forwarded to that presenter, which owns mDrivingLicenseBean. On commit the bean is completed
 * from the text field and submitted. A true result from submitSkillResultMut confirms success and
 * closes the page.
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityDriverLicenseBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter.DriverLicensePresenter
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.vm.SkillCenterViewModel

/**
 * 驾驶证照片提交页
 */
class DriverLicenseActivity :
    AppBaseActivity<ActivityDriverLicenseBinding, SkillCenterViewModel>() {

    /**
     * Created in init. Every forwarding method reads it, so it must be assigned before any of them
     * runs.
     */
    private lateinit var mDriverLicensePresenter: DriverLicensePresenter

    override fun initViewModel(): SkillCenterViewModel {
        // ViewModel bound to this activity's store, created by the application factory
        return ViewModelLazy(
            SkillCenterViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        // A false result is ignored, so the page stays open and can be committed again.
        viewModel.submitSkillResultMut.observe(this, Observer {
            if (it) {
                // Posts LiveBusEventMessage(15) and finishes only after the dialog's button is
                // pressed, not when the result arrives.
                showSingleDialog("提交成功！", "确定") {
                    sendEvent(LiveBusEventMessage(15))
                    finish()
                }
            }
        })
    }

    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
        // toolbar
        findViewById<TextView>(R.id.tv_title).text = "驾驶证认证"

        mDriverLicensePresenter = DriverLicensePresenter()
        mDriverLicensePresenter.init(
            findViewById<TextView>(R.id.tv_idno),
            findViewById<TextView>(R.id.tv_expr_date),
            findViewById<ImageView>(R.id.iv_front),
            findViewById<ImageView>(R.id.iv_background),
            this,
            viewModel
        )
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_front).setOnSingleClickListener {
            mDriverLicensePresenter.takeFrontPic()
        }
        findViewById<ImageView>(R.id.iv_background).setOnSingleClickListener {
            mDriverLicensePresenter.takeOtherPic()
        }
        findViewById<Button>(R.id.btn_commit).setOnSingleClickListener {
            // Only archivesId is set here, copied from et_name when the button is pressed. The
            // presenter fills the other bean fields.
            mDriverLicensePresenter.mDrivingLicenseBean.archivesId =
                findViewById<EditText>(R.id.et_name).text.toString()
            viewModel.submit(mDriverLicensePresenter.mDrivingLicenseBean)
        }
    }

    /**
     * Passes results on so the presenter can handle the front and other picture requests it
     * started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mDriverLicensePresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //重新获取内存中的数据
        mDriverLicensePresenter.reConverDataFromLocal(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //保存数据至内存中
        mDriverLicensePresenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun getViewId(): Int = R.layout.activity_driver_license
}
