/*
 * Entry screen before training. It sets the title and a hint paragraph whose first two characters
 * are enlarged and bold, then offers two paths. One button asks for confirmation in a two-button
 * dialog and then opens TrainActivity for the exam; the other opens the web view activity on a
 * training page. Its view model comes from this activity's own store, so it is not the one
 * TrainFragment gets from its host.
 */
package com.zendalia.qhzc.crowdsourcing.ui.train

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityTrainPreBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.ui.train.vm.TrainViewModel
import com.zendalia.qhzc.crowdsourcing.ui.web.LdyStaffWebViewActivity

class TrainPreActivity : AppBaseActivity<ActivityTrainPreBinding, TrainViewModel>() {

    override fun observerUI() {
    }

    override fun initViewModel(): TrainViewModel {
        return ViewModelLazy(
            TrainViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun getViewId(): Int  = R.layout.activity_train_pre

    override fun onBundle(bundle: Bundle) {
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "线上考试和培训"

        val s  = SpannableString("恭喜您完成平台注册与认证，成为星途的一员！在成为一名合格的星途小哥之前，您还需完成星途众包的相关课程学习及考试。这会帮助您了解平台的业务类型、服务规范、业务操作标准及结算规则，并熟练掌握业务技能，提升您在平台的抢单效率与质量。同时，也请您务必遵守平台的相关服务规范与要求。接下来，请开启您的学习之旅吧！")

        // Both spans cover indices 0 to 2 with an exclusive end, so only the first two characters
        // grow to 100 pixels (no dip flag is passed) and turn bold.
        s.setSpan(AbsoluteSizeSpan(100),0,2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        s.setSpan(StyleSpan(Typeface.BOLD),0,2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        findViewById<TextView>(R.id.tv_hint).text =s


    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_start).setOnSingleClickListener{
            showTwoDialog("是否开始考试?", "开始", {

                startActivity(Intent(this,TrainActivity::class.java))
            })
        }

        findViewById<Button>(R.id.btn_start_trian).setOnSingleClickListener{
            val bundle = Bundle()
            // The page address travels in the extras under the web activity's own key constant.
            bundle.putString(LdyStaffWebViewActivity.URL_PARAM,"https://m.staffapp.example/app/staff/crowdsourcing/training1.html?pageCount=2")
            startActivity(Intent(this,LdyStaffWebViewActivity::class.java).apply {
                putExtras(bundle)
            })
        }

    }



}
