/*
 * Shows the About Us screen with the app name, version, logo and title, plus a license link and an
 * account-cancellation action. It builds a SetViewModel scoped to this activity's viewModelStore
 * through an AndroidViewModelFactory. Tapping the license text opens LdyStaffWebViewActivity with
 * a fixed URL. Tapping the right-hand header text asks for confirmation before calling exitUser.
 * When the view model's isLoginOut becomes true, the activity clears its task, starts the password
 * login screen and finishes.
 */
package com.zendalia.qhzc.crowdsourcing.ui.set

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.glide.loadRoundPicture
import com.zendalia.qhzc.base.util.AndroidUtils
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAboutUsBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity
import com.zendalia.qhzc.crowdsourcing.ui.set.vm.SetViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity

class AboutUsActivity :AppBaseActivity<ActivityAboutUsBinding,SetViewModel>() {
    override fun initViewModel(): SetViewModel {
        // The factory builds the model with this activity's Application. Resolving it through
        // viewModelStore means the same instance is reused while the store lives.
        return ViewModelLazy(SetViewModel::class, {viewModelStore}, factoryProducer = {

            ViewModelProvider.AndroidViewModelFactory(application)
        }).value
    }

    override fun getViewId() = R.layout.activity_about_us

    override fun onBundle(bundle: Bundle) {

    }

    override fun observerUI() {
        viewModel.isLoginOut.observe(this, Observer {
            if (it) {
                // Open the login screen as the only task entry
                val intent = Intent(this@AboutUsActivity, LoginWithPwdActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // The call to finish() ends this instance explicitly alongside the task clearing
                // done by the intent flags.
                finish()
            }
        })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_license).setOnSingleClickListener {
            val bundle = Bundle()
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM,
                "https://m.rental.example/app/checkBusinessLicense/licence.html?type=brand")
            val intent = Intent(this@AboutUsActivity, LdyStaffWebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        }

        findViewById<TextView>(R.id.tv_right).setOnSingleClickListener {
            // Only the confirm button calls exitUser, and cancel does nothing. Navigation after
            // logout happens in observerUI once isLoginOut emits true.
            showTwoDialog("您确定注销吗？",
                "取消",
                {},
                "确定",
                { viewModel.exitUser() })
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).setText("关于我们")

        val info = AndroidUtils.getAppInfo(this)
        findViewById<TextView>(R.id.tv_app_name).setText("" + info.name)
        findViewById<TextView>(R.id.tv_version_name).setText("v" + AndroidUtils.getVersionName())

        // The header's right text is shown and relabelled here, and initListener gives it the
        // account-cancellation click.
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).setText("账户注销")
        val img = findViewById<ImageView>(R.id.ic_logo)
        img.loadRoundPicture(R.drawable.ic_launcher, 30)
    }
}
