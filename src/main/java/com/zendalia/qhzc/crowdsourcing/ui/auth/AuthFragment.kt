/*
 * Runs the ID verification screen: AuthPresenter captures the front and back ID card photos and
 * publishes OCR results as LiveData, which observerUI shows on screen and stores as beans. The
 * commit button needs both beans. It then initializes LivenessPresenter, requests camera and
 * microphone permission, and runs the liveness check. On success it updates the staff name, sends
 * a LiveBus event with code 4 and asks AuthActivity to change view. On failure it opens
 * AuthErroActivity with the short and long hints. Activity results go to AuthPresenter so captured
 * photos reach it.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentAuthBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IDCardBackBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.IDCardFrontBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter.AuthPresenter
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter.LivenessPresenter
import com.zendalia.qhzc.crowdsourcing.ui.auth.vm.AuthViewModel
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils
import com.zendalia.qhzc.crowdsourcing.util.updateStaffName

/**
 * 身份认证页面
 */

class AuthFragment : AppBaseFragment<FragmentAuthBinding, AuthViewModel>() {

    /**
     * Handles photo capture; it must be initialized in init before the image clicks call
     * takeIdFrontPic or takeIdBackPic.
     */
    private var authPresenter: AuthPresenter = AuthPresenter() // ocr
    /**
     * Assigned only by the front-side observer; the commit button checks isInitialized before any
     * read, and the liveness success branch relies on that check.
     */
    lateinit var mIDCardFrontBean: IDCardFrontBean
    lateinit var mIDCardBackBean: IDCardBackBean
    var livenessPresenter: LivenessPresenter = LivenessPresenter()

    override fun getViewId(): Int = R.layout.fragment_auth

    override fun initViewModel(): AuthViewModel {
        // shares the hosting activity's ViewModelStore
        return createViewModelLazy(AuthViewModel::class, { requireActivity().viewModelStore }, {
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        }).value
    }

    override fun observerUI() {
        // Each OCR result both refreshes the labels and replaces the stored bean, so a retaken
        // photo overrides the earlier one.
        authPresenter.iDCardFrontBeanMut.observe(this) {
            this.requireView().findViewById<TextView>(R.id.tv_name).text = it.name
            this.requireView().findViewById<TextView>(R.id.tv_idno).text = it.idNumber
            mIDCardFrontBean = it
        }
        authPresenter.iDCardBackBeanMut.observe(this) {
            this.requireView().findViewById<TextView>(R.id.tv_expr_date).text = it.expiryDate
            mIDCardBackBean = it
        }


        livenessPresenter.authResultBeanMult.observe(this) {
            if (it.result) {
                // Safe to read here only because liveness can start only after the front bean is
                // set.
                updateStaffName(mIDCardFrontBean.name)
                sendEvent(LiveBusEventMessage(4))
                (requireActivity() as AuthActivity).changeView()
            } else {
                startActivity(Bundle().apply {
                    putString("ERRO_SHORT_HINT", it.shortHint)
                    putString("ERRO_LONGT_HINT", it.longHint)
                }, AuthErroActivity::class.java)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The host activity must be an AppBaseActivity or the cast throws; the presenter gets the
        // shared view model from initViewModel.
        authPresenter.init(this, requireView().findViewById(R.id.iv_front), requireView().findViewById(R.id.iv_background), requireActivity() as AppBaseActivity<*, *>, getViewModel())
    }

    override fun initListener() {
        this.requireView().findViewById<ImageView>(R.id.iv_front).setOnSingleClickListener {
            authPresenter.takeIdFrontPic()
        }

        this.requireView().findViewById<ImageView>(R.id.iv_background).setOnSingleClickListener {
            authPresenter.takeIdBackPic()
        }

        this.requireView().findViewById<Button>(R.id.btn_commit).setOnSingleClickListener {
            when {
                // Checked in order, so with neither side captured the user is asked for the
                // portrait side first.
                !::mIDCardFrontBean.isInitialized -> showSingleDialog("请先拍摄身份证人像面")
                !::mIDCardBackBean.isInitialized -> showSingleDialog("请先拍摄身份证国徽面")
                else -> {
                    livenessPresenter.init(mIDCardFrontBean, mIDCardBackBean, this, requireActivity() as AppBaseActivity<*, *>, getViewModel())
                    PermissionUtils.with(ContextProvider.get().activity!!).requestPermission({
                        // Runs only after both permissions are granted and passes the name and ID
                        // number currently shown in the labels, which the OCR observer filled in.
                        livenessPresenter.doLiveness(this.requireView().findViewById<TextView>(R.id.tv_name).text.toString(), this.requireView().findViewById<TextView>(R.id.tv_idno).text.toString())
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the presenter receives the camera results it started.
        authPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Takes no arguments from the bundle.
     */
    override fun onBundle(bundle: Bundle) {
    }

}
