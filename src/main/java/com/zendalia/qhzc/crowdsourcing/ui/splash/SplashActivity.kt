package com.zendalia.qhzc.crowdsourcing.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.zendalia.qhzc.base.util.AndroidUtils
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.UpdateResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivitySplashBinding
import com.zendalia.qhzc.crowdsourcing.ui.splash.vm.SplashViewModel
import com.zendalia.qhzc.crowdsourcing.ui.splash.vm.SplashViewModel.SplashStatus
import com.zendalia.qhzc.crowdsourcing.ui.update.ApkDownLoadManager
import com.zendalia.qhzc.crowdsourcing.ui.update.DownloadStateEnum
import com.zendalia.qhzc.crowdsourcing.widget.UpdateDialog

/**
 * Launcher: checks the version, then opens the main screen (user stored), the password login (no
 * user) or the update dialog with the download. A failed check shows the view model's retry dialog.
 */
class SplashActivity : AppBaseActivity<ActivitySplashBinding, SplashViewModel>() {
    private var apkDownLoadManager: ApkDownLoadManager? = null

    override fun getViewId() = R.layout.activity_splash

    override fun initViewModel(): SplashViewModel = ViewModelLazy(
        SplashViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
        // Requests carry the device id read here.
        AndroidUtils.init(this)
        viewModel.doLogic()
    }

    override fun initListener() {
    }

    override fun observerUI() {
        viewModel.workStatus.observe(this, Observer {
            when (it.splashStatus) {
                SplashStatus.PASS -> start2MainActivity()
                SplashStatus.LOGIN_OUT -> start2LoginActivity()
                SplashStatus.NO_LATEST_VERSION -> update(it.erroMsg, it.updateResp!!)
                SplashStatus.ERRO -> {}
            }
        })
    }

    /**
     * The dialog shows the new version's description, then the download state and progress; a
     * tap on its text retries a failed download or installs a finished one.
     */
    private fun update(desc: String, updateResp: UpdateResp) {
        val manager = ApkDownLoadManager.with(this)
        apkDownLoadManager = manager
        val dialog = UpdateDialog()
        dialog.showNow(supportFragmentManager, "update")
        dialog.textHintView?.text = desc
        var state = DownloadStateEnum.DOWN_LOAD_START
        dialog.setOnHintClick {
            when (state) {
                DownloadStateEnum.DOWN_LOAD_COMPLETE -> manager.installApk()
                DownloadStateEnum.DOWN_LOAD_ERRO -> manager.startDownload(updateResp)
                else -> {}
            }
        }
        manager.downloadStateMul.observe(this, Observer {
            state = it.downloadState
            dialog.textHintView?.text = it.downloadState.msg
            if (state == DownloadStateEnum.DOWN_LOAD_COMPLETE) {
                dialog.progressBar?.progress = 100
                manager.installApk()
            } else {
                dialog.progressBar?.progress = it.progress
            }
        })
        manager.startDownload(updateResp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        apkDownLoadManager?.onActivityResult(requestCode, resultCode, data)
    }
}
