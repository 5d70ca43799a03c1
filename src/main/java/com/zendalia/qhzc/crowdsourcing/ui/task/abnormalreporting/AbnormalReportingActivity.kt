/*
 * Screen for reporting an abnormal reason on a task. It reads the task number from the launch
 * bundle and lets the user pick a reason from a bottom sheet that the view model fills. The user
 * can also attach photos through a photo presenter (at most four) and submit with a remark.
 * Confirming a reason stores its key, and submit passes that key, the remark text and the
 * presenter's pictures to the view model. When the view model reports success, a bus event with
 * the task number is sent and the screen closes.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAbnormalReportingBinding
import com.zendalia.qhzc.crowdsourcing.dialog.NormalBottomSheetDialog
import com.zendalia.qhzc.crowdsourcing.dialog.WheelBean
import com.zendalia.qhzc.crowdsourcing.presenter.PhotoLogicPresenter
import com.zendalia.qhzc.crowdsourcing.ui.task.abnormalreporting.vm.AbnormalReportingViewModel

class AbnormalReportingActivity : AppBaseActivity<ActivityAbnormalReportingBinding, AbnormalReportingViewModel>() {
    private lateinit var photoLogicPresenter: PhotoLogicPresenter
    private lateinit var carReasonSheetDialog: NormalBottomSheetDialog
    /**
     * Stays empty until a reason is confirmed in the sheet, so a submit before that sends an empty
     * key.
     */
    private var selectDictkey = ""

    // View model is scoped to this activity's store and built by the application factory
    override fun initViewModel(): AbnormalReportingViewModel = ViewModelLazy(
        AbnormalReportingViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) }
    ).value

    override fun observerUI() {
        // Tapping the reason field only starts the query; the sheet is filled and shown here each
        // time the view model emits.
        viewModel.weelModelBeanMult.observe(this, Observer {
            carReasonSheetDialog.setData(it.mWheelBean)
            carReasonSheetDialog.show(supportFragmentManager, "")
        })
        viewModel.resultMut.observe(this, Observer {
            // Only a true result acts; false leaves the screen open for another try.
            if(it){
                // The event carries taskNo so a receiver can tell which task was reported.
                sendEvent(LiveBusEventMessage(20,taskNo))
                carReasonSheetDialog?.let {
                }
                finish()
            }
        })
    }
    private var taskNo = ""
    override fun onBundle(bundle: Bundle) {
        taskNo = bundle.getString(TASK_NO,"")
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "异常理由上报"
        photoLogicPresenter = PhotoLogicPresenter(this,findViewById<RecyclerView>(R.id.recyclerview),viewModel)
        photoLogicPresenter.setSaveType("PW")
        photoLogicPresenter.setMaxNum(4)
        photoLogicPresenter.init(2)
        // Copies the task number read in onBundle; if the bundle had no TASK_NO, the view model
        // gets an empty string.
        viewModel.taskNo = taskNo
        // The reason listener and the observer both use this instance, so it must exist before
        // either runs.
        carReasonSheetDialog = NormalBottomSheetDialog()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_car_reason).setOnSingleClickListener {
            viewModel.qeurySheetDialogData()
        }
        carReasonSheetDialog.setOnBtnOkLisener(object :NormalBottomSheetDialog.OnSheetBtnClickListener{
            override fun onClick(wheelBean: WheelBean) {
                findViewById<TextView>(R.id.tv_car_reason).text = wheelBean.name
                selectDictkey = wheelBean.key
            }

        })
        findViewById<Button>(R.id.btn_submit).setOnSingleClickListener {
            viewModel.submit(selectDictkey,findViewById<EditText>(R.id.et_remark).text.toString(),photoLogicPresenter.getPics())
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to the photo presenter without filtering by request
        // code.
        photoLogicPresenter.onActivityResult(requestCode, resultCode, data)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit presenter is only set in init, so this call depends on super.onCreate
        // having run init first.
        photoLogicPresenter.recovertFromLocal(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the presenter's photo state so recovertFromLocal can restore it when the activity
        // is recreated.
        photoLogicPresenter.onSaveInstanceState(outState)
    }

    override fun getViewId() = R.layout.activity_abnormal_reporting


     companion object{
         /**
          * Bundle key for the task number; onBundle falls back to an empty string when it is
          * absent.
          */
         const val TASK_NO = "TASK_NO"
     }
}
