/*
 * Screen for appealing a penalty: it receives a penalty id and task number through the launch
 * bundle, shows the task number, and counts remark characters as they are typed. Tapping the
 * appeal button passes the id and remark to PenaltyViewModel. When its appealDeductResult emits
 * true, a confirmation dialog posts a bus event carrying the id and closes the screen.
 */
package com.zendalia.qhzc.crowdsourcing.ui.fine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAppealBinding
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.ui.fine.vm.PenaltyViewModel
import kotlinx.android.synthetic.main.activity_appeal.*

class AppealActivity : AppBaseActivity<ActivityAppealBinding, PenaltyViewModel>() {

    companion object {
        const val PENALTY_ID = "PENALTY_ID"
        const val TASK_NO = "TASK_NO"
    }

    //用于提交申诉的penaltyId
    private var penaltyId = ""
    //显示用的taskNo
    private var taskNo = ""
    override fun getViewId(): Int {
        return R.layout.activity_appeal
    }

    // ViewModelLazy is resolved at once through .value, and the activity's viewModelStore keeps
    // the same PenaltyViewModel across configuration changes.
    override fun initViewModel(): PenaltyViewModel {//扣罚申诉
        return ViewModelLazy(
            PenaltyViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }


    override fun onBundle(bundle: Bundle) {
        // Missing extras fall back to empty strings rather than null.
        penaltyId = bundle.getString(PENALTY_ID, "")
        taskNo = bundle.getString(TASK_NO, "")
    }

    override fun observerUI() {
        getViewModel().appealDeductResult.observe(this, Observer {
            // A false result does nothing here.
            if (it) {
                showSingleDialog("申诉已经提交。", "确定") {
                    sendEvent(LiveBusEventMessage(13, penaltyId))
                    finish()
                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        tv_title.text = "申诉"
        tv_penaltyid.text = taskNo

    }

    override fun initListener() {
        et_remark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length over 100, for example "12/100" after twelve characters.
                tv_hint_num.text = "${s?.length}/100"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        btn_appeal.setOnSingleClickListener {
            // Sends the remark exactly as shown, without trimming.
            getViewModel().appealDeductRemark(penaltyId, et_remark.text.toString())
        }
    }


}
