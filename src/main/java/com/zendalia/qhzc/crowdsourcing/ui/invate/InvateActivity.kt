/*
 * Shows the user's invite code and a QR code for its invite link. On setup the view model is asked
 * for the code, and the observer registered in observerUI renders each FindInviteCodeResp it emits
 * into the code text and the QR image. The toolbar's right button opens the invite record list,
 * and the back button finishes the screen.
 */
package com.zendalia.qhzc.crowdsourcing.ui.invate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.StatusBarUtils
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.FindInviteCodeResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityInvateBinding
import com.zendalia.qhzc.crowdsourcing.ui.invate.vm.InvateViewModel
import com.zendalia.qhzc.crowdsourcing.util.EncodingUtils

class InvateActivity : AppBaseActivity<ActivityInvateBinding, InvateViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.changeBarColor(this@InvateActivity, resources.getColor(R.color.color_FFDC16))
    }

    override fun initViewModel(): InvateViewModel {
        // Activity-scoped view model backed by the application factory
        return ViewModelLazy(
            InvateViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun observerUI() {
        viewModel.findInviteCodeRespMult.observe(this, Observer<FindInviteCodeResp> {

            findViewById<TextView>(R.id.tv_code).text = it.inviteCode
            // The launcher icon is decoded again on every emission and is used as the QR code's
            // center logo.
            val logo: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            // Encodes the response URL as a 350 by 350 pixel QR image; when createQRCode returns
            // null, the ImageView keeps whatever it showed before.
            val qrCode = EncodingUtils.createQRCode(it.url, 350, 350, logo)
            if (qrCode != null) {
                findViewById<ImageView>(R.id.iv_code).setImageBitmap(qrCode)
            }

        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // Starts the invite code lookup; the screen shows the result only through the
        // findInviteCodeRespMult observer.
        viewModel.queryInvateCode()

    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_right).setOnSingleClickListener{
            startActivity(Intent(this@InvateActivity,InvateRecordActivity::class.java))
        }

        findViewById<ImageView>(R.id.iv_back).setOnSingleClickListener{
            finish()
        }

    }

    override fun getViewId(): Int {
        return R.layout.activity_invate
    }

    override fun onBundle(bundle: Bundle) {
    }
}
