/*
 * Hosts a three-step identity verification flow and picks the step to show from a locally stored
 * status record. On init the title is set and changeView reads the USER_AUTH_STATUS JSON from
 * KvpRoomHelper, parses it into AuthStatusBean, and chooses AuthFragment, FillDataFragment or
 * SignContractFragment from its two flags, recoloring the progress connectors and markers to
 * match. replaceFragment keeps one instance per fragment class in the auth_fl container, creating
 * it by reflection the first time and toggling visibility afterwards.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.MaterialSharedAxis
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAuthBinding
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.vm.AuthViewModel

class AuthActivity : AppBaseActivity<ActivityAuthBinding, AuthViewModel>() {

    /**
     * Builds the view model through the activity's ViewModelStore with the
     * AndroidViewModelFactory, so the same AuthViewModel instance is returned across configuration
     * changes while the store lives.
     */
    override fun initViewModel(): AuthViewModel = ViewModelLazy(
            AuthViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun getViewId(): Int = R.layout.activity_auth

    override fun onBundle(bundle: Bundle) {
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text="身份认证"
        changeView()

    }


    @RequiresApi(Build.VERSION_CODES.M)
    public fun changeView(){
        // Every failure collapses to null: a missing row or empty string gives null, malformed
        // JSON is printed and gives null, and any other exception from the lookup is swallowed. A
        // null status is then treated as step one.
        var authStatus: AuthStatusBean? = try {
            val modelString = KvpRoomHelper.getRoomDao().get("USER_AUTH_STATUS")?.objJsonStrValue
            if (modelString?.isNotEmpty() == true) {
                try {
                    JsonUtil.gson.fromJson(modelString, AuthStatusBean::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        } catch (ex: Exception) {
            null
        }
        // The first unmet condition wins: null or isIdCardOk false shows step one; isIdCardOk true
        // with isFillDataOk false shows step two; both true shows step three. For example,
        // isIdCardOk true and isFillDataOk false lands on FillDataFragment with the first two
        // connectors colored.
        if(authStatus==null||!authStatus!!.isIdCardOk){
            replaceFragment(AuthFragment::class.java.name)
            findViewById<View>(R.id.auth_indicator).background = resources.getDrawable(R.color.auth_indicator_gray)
            findViewById<View>(R.id.auth_indicator2).background = resources.getDrawable(R.color.auth_indicator_gray)
            findViewById<View>(R.id.auth_indicator3).background = resources.getDrawable(R.color.auth_indicator_gray)
            findViewById<ImageView>(R.id.auth_one_indicator).background = getDrawable(R.drawable.auth_indicator_current)
            findViewById<ImageView>(R.id.auth_one_indicator2).background = getDrawable(R.drawable.auth_indicator_current_not)
            findViewById<ImageView>(R.id.auth_two_indicator).background = getDrawable(R.drawable.auth_indicator_current_not)
            findViewById<ImageView>(R.id.auth_three_indicator).background = getDrawable(R.drawable.auth_indicator_current_not)

        }else if(!authStatus!!.isFillDataOk){
            replaceFragment(FillDataFragment::class.java.name)
            findViewById<View>(R.id.auth_indicator).background = resources.getDrawable(R.color.color_481EF5)
            findViewById<View>(R.id.auth_indicator2).background = resources.getDrawable(R.color.color_481EF5)
            findViewById<View>(R.id.auth_indicator3).background = resources.getDrawable(R.color.auth_indicator_gray)
            findViewById<ImageView>(R.id.auth_one_indicator).background = getDrawable(R.drawable.rb_choose_bg)
            findViewById<ImageView>(R.id.auth_one_indicator2).background = getDrawable(R.drawable.rb_choose_bg)
            findViewById<ImageView>(R.id.auth_two_indicator).background = getDrawable(R.drawable.auth_indicator_current)
            findViewById<ImageView>(R.id.auth_three_indicator).background = getDrawable(R.drawable.auth_indicator_current_not)
        }else{
            replaceFragment(SignContractFragment::class.java.name)
            findViewById<View>(R.id.auth_indicator).background = resources.getDrawable(R.color.color_481EF5)
            findViewById<View>(R.id.auth_indicator2).background = resources.getDrawable(R.color.color_481EF5)
            findViewById<View>(R.id.auth_indicator3).background = resources.getDrawable(R.color.color_481EF5)
            findViewById<ImageView>(R.id.auth_one_indicator).background = getDrawable(R.drawable.rb_choose_bg)
            findViewById<ImageView>(R.id.auth_one_indicator2).background = getDrawable(R.drawable.rb_choose_bg)
            findViewById<ImageView>(R.id.auth_two_indicator).background = getDrawable(R.drawable.rb_choose_bg)
            findViewById<ImageView>(R.id.auth_three_indicator).background = getDrawable(R.drawable.auth_indicator_current)
        }





    }


    override fun initListener() {
    }

    override fun observerUI() {
    }

    /**
     * The tag is the fragment's fully qualified class name, used both as the FragmentManager
     * lookup key and as the class to instantiate. Each fragment class therefore exists at most
     * once in the container and needs a public no-argument constructor.
     */
    private fun replaceFragment(tag: String, @IdRes containerViewId: Int = R.id.auth_fl) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment == null) {
            try {
                (Class.forName(tag).newInstance() as Fragment).apply {
                    enterTransition = createTransition()
                }.also {
                    transaction
                            .add(containerViewId, it, tag)
                            .setMaxLifecycle(it, Lifecycle.State.RESUMED)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only already committed fragments are listed here, so one added in this same transaction
        // is not visited and stays visible by default. Every other fragment is hidden, and an
        // earlier one with the matching tag is shown again.
        supportFragmentManager.fragments.forEach {
            transaction.apply {
                if (it.tag == tag) {
                    show(it)
                } else {
                    hide(it)
                }
            }
        }
        // Unlike a plain commit, this does not throw once the activity's state has been saved; the
        // change may be lost if that state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * A forward Z-axis shared-axis transition of 400 ms with an overshooting interpolator, limited
     * to the three target view ids, so only those views animate when a fragment enters.
     */
    private fun createTransition(): MaterialSharedAxis {
        return MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            interpolator = AnticipateOvershootInterpolator()
            duration = 400L
            addTarget(R.id.cons_ocr)
            addTarget(R.id.cons_filldata)
            addTarget(R.id.cons_sign_contract)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
