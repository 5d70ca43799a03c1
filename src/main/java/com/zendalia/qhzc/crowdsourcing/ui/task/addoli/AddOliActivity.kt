/*
 * Records an oil addition for a work task. It reads the task number, plate and tank capacity from
 * the launch bundle, binds the view model's bean to the layout, and asks the view model for
 * pre-fill data. Results come back through LiveData observers: pre-fill values are copied into the
 * bound bean, and a true submit result posts a bus event, shows a toast and closes the screen.
 * Photo picking, activity results and saved state go through a PhotoLogicPresenter. onCreate needs
 * that presenter to already exist when super.onCreate returns, because as a lateinit it throws if
 * it is read before being assigned.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.addoli

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.databinding.ActivityAddOliBinding
import com.zendalia.qhzc.crowdsourcing.dialog.NormalBottomSheetDialog
import com.zendalia.qhzc.crowdsourcing.dialog.WheelBean
import com.zendalia.qhzc.crowdsourcing.presenter.PhotoLogicPresenter
import com.zendalia.qhzc.crowdsourcing.ui.task.addoli.vm.AddOliViewModel

class AddOliActivity : AppBaseActivity<ActivityAddOliBinding, AddOliViewModel>() {

    /**
     * Assigned in init and read by onActivityResult, onCreate and onSaveInstanceState, so none of
     * those may run before init.
     */
    private lateinit var photoLogicPresenter: PhotoLogicPresenter
    private lateinit var oilSheetDialog: NormalBottomSheetDialog

    // 作业任务编号
    private var taskNo = ""
    // 车牌号
    private var carPlate = ""
    /**
     * Kept as a string and defaults to "0" when the bundle lacks it, then passed as-is to
     * queryAddOliPreInfo.
     */
    private var tankCapacity = ""

    /**
     * Launch extras must use these exact key strings, or onBundle falls back to its defaults.
     */
    companion object {
        const val TASK_NO = "TASK_NO"
        const val CAR_PALTE_NO = "CAR_PALTE_NO"
        const val TANKCAPACITY = "tankCapacity"
    }

    /**
     * Scoping to this activity's viewModelStore keeps one AddOliViewModel across configuration
     * changes, and .value creates or fetches it right away.
     */
    override fun initViewModel(): AddOliViewModel {
        return ViewModelLazy(
            AddOliViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) }
        ).value
    }

    override fun getViewId(): Int {
        return R.layout.activity_add_oli
    }

    /**
     * Missing keys give "" for the task and plate and "0" for capacity. init and the pre-fill
     * observer read these fields later.
     */
    override fun onBundle(bundle: Bundle) {
        taskNo = bundle.getString(TASK_NO, "")
        carPlate = bundle.getString(CAR_PALTE_NO, "")
        tankCapacity = bundle.getString(TANKCAPACITY, "0")
    }

    override fun observerUI() {
        viewModel.submitResultMult.observe(this) {
            // Only true acts. A false result leaves the screen open with its input intact.
            if (it) {
                sendEvent(LiveBusEventMessage(21))
                showToast("新增加油记录成功")
                finish()
            }
        }

        // The plate and task number come from this activity's bundle values, not from the
        // response, and overwrite whatever the bean held.
        viewModel.addOliInfoBeanMult.observe(this) {
            binding?.addOliBean?.supplier = it.provider
            binding?.addOliBean?.shoudAddOliNum = it.shoudAddOliNum
            binding?.addOliBean?.carPlateNo = carPlate
            binding?.addOliBean?.taskNo = taskNo
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_title).text = "加油记录"
        oilSheetDialog = NormalBottomSheetDialog()
        // The layout and the view model now share one bean instance, so binding writes land in
        // viewModel.mAddOliBean.
        binding?.addOliBean = viewModel.mAddOliBean
        photoLogicPresenter = PhotoLogicPresenter(this, findViewById(R.id.recyclerview), viewModel)
        // The save type is set before init so init already sees it.
        photoLogicPresenter.setSaveType("PW")
        photoLogicPresenter.init()
        viewModel.queryAddOliPreInfo(taskNo, tankCapacity)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_oli_card_choose).setOnSingleClickListener {
            // Dropping earlier observers stops repeated taps from stacking them and opening the
            // dialog once per observer. A new LiveData observer also gets any value already held,
            // so the dialog can open right away.
            viewModel.weelModelBeanMult.removeObservers(this)
            viewModel.weelModelBeanMult.observe(this) {
                oilSheetDialog.setData(it.mWheelBean)
                oilSheetDialog.show(supportFragmentManager, "")
            }
        }
        oilSheetDialog.setOnBtnOkLisener(object : NormalBottomSheetDialog.OnSheetBtnClickListener {
            override fun onClick(wheelBean: WheelBean) {
                // Only the label changes here. Submit later reads this label as the card number.
                findViewById<TextView>(R.id.tv_oli_card_choose).text = wheelBean.name
            }

        })

        findViewById<Button>(R.id.btn_submit).setOnSingleClickListener {
            // The card number is the label's trimmed text, so with no pick it is whatever text the
            // label shows.
            binding?.addOliBean?.oliCarNo = findViewById<TextView>(R.id.tv_oli_card_choose).text.toString().trim()
            viewModel.submit(photoLogicPresenter.getPics())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoLogicPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoLogicPresenter.recovertFromLocal(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoLogicPresenter.onSaveInstanceState(outState)
    }
}
