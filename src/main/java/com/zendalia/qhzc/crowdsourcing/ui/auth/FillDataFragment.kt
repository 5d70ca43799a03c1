/*
 * A form fragment collects a worker's service city, current job, expected income, licence status,
 * driving age and traffic tools into the fillDataBean of an AuthViewModel that it shares with the
 * host activity. The income, licence and age fields work as a loop: a click asks the view model
 * for wheel data, observerUI gets it from weelModelBeanMult and opens the matching bottom sheet,
 * and that sheet's OK callback writes the name and key back into the bean. The city comes back
 * through onActivityResult and the job through event 17. initListener attaches callbacks to sheets
 * that init creates, so init must run first or the lateinit fields throw.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendalia.qhzc.base.livebus.LiveBusEventMessage
import com.zendalia.qhzc.base.util.widget.setOnSingleClickListener
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.api.resp.CityBean
import com.zendalia.qhzc.crowdsourcing.base.AppBaseFragment
import com.zendalia.qhzc.crowdsourcing.databinding.FragmentFillDataBinding
import com.zendalia.qhzc.crowdsourcing.dialog.NormalBottomSheetDialog
import com.zendalia.qhzc.crowdsourcing.dialog.WheelBean
import com.zendalia.qhzc.crowdsourcing.dialog.showTwoDialog
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.TrafficToolBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.TraficToolsAdaptor
import com.zendalia.qhzc.crowdsourcing.ui.auth.adaptor.WorkBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.vm.AuthViewModel
import com.zendalia.qhzc.crowdsourcing.ui.commom.ChooseCityActivity

/**
 * 填写资料／完善信息
 * 选择服务城市
 * 选择当前工作
 * 选择希望收入
 * 选择是否有驾照
 * 驾龄
 */
class FillDataFragment : AppBaseFragment<FragmentFillDataBinding,AuthViewModel>(){

    /**
     * Set to true only by event 10 and reset in onDestroy.
     */
    private var xyReadyIsAgree: Boolean = false

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the city picker's result.
         */
        const val REQUEST_CHOOSE_CITY_CODE = 10001//选择城市
    }

    private lateinit var traficToolsAdaptor :TraficToolsAdaptor
    /**
     * Each field has one sheet instance that is created in init and reused every time its data
     * arrives.
     */
    private lateinit var purposeMoneySheetDialog:NormalBottomSheetDialog
    private lateinit var hasDriverLicenseSheetDialog:NormalBottomSheetDialog
    private lateinit var driverAgeSheetDialog:NormalBottomSheetDialog
    /**
     * Holds the city returned by the picker and stays null until a RESULT_OK result arrives.
     */
    private var cityBean:CityBean?=null

    // ViewModel shared with the host activity
    override fun initViewModel(): AuthViewModel = createViewModelLazy(
        AuthViewModel::class,
        { requireActivity().viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) }
    ).value


    override fun observerUI() {
        // Clears and refills the bean's existing tool list in place rather than assigning a new
        // list.
        viewModel.dataDictListMult.observe(this,Observer{
            viewModel.fillDataBean.trraficTools.clear()
            viewModel.fillDataBean.trraficTools.addAll(TrafficToolBean.dataDictBeanConvert2TrafficeBean(it))
        })

        // Only a true value acts: event 5 is sent, then the host activity is cast to AuthActivity,
        // so any other host throws ClassCastException.
        viewModel.hasSubmitOk.observe(this,Observer{
            if(it){
                sendEvent(LiveBusEventMessage(5))//填写资料成功
                (requireActivity() as AuthActivity).changeView()
            }
        })

        // The type field picks which of the three sheets is filled and shown, so a type matching
        // none of them shows nothing.
        viewModel.weelModelBeanMult.observe(this,Observer{
            if(it.type==AuthViewModel.WeelModelBean.PURPOSE_MONEY){//希望收入
                purposeMoneySheetDialog.setData(it.mWheelBean)
                purposeMoneySheetDialog.show(parentFragmentManager,"purposeMoneySheetDialog")
            }

            if(it.type==AuthViewModel.WeelModelBean.HAS_DRIVER_LICENSE){//是否有驾照
                hasDriverLicenseSheetDialog.setData(it.mWheelBean)
                hasDriverLicenseSheetDialog.show(parentFragmentManager,"hasDriverLicenseSheetDialog")
            }
            if(it.type==AuthViewModel.WeelModelBean.DRICER_AGE){//驾龄
                driverAgeSheetDialog.setData(it.mWheelBean)
                driverAgeSheetDialog.show(parentFragmentManager,"driverAgeSheetDialog")
            }
        })
    }

    /**
     * Builds the tool grid over the bean's list, binds the bean to the layout, requests the tool
     * dictionary and creates the three sheets that initListener needs.
     */
    override fun init(savedInstanceState: Bundle?) {
        traficToolsAdaptor = TraficToolsAdaptor(requireActivity(),viewModel.fillDataBean.trraficTools)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = traficToolsAdaptor
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context,3)

        binding?.fillDataBean = viewModel.fillDataBean

        // Whatever list the adapter reports replaces the bean's list reference.
        traficToolsAdaptor.setOnChooseChangeLisner{
            viewModel.fillDataBean.trraficTools  = it
        }

        // The result is delivered asynchronously through dataDictListMult in observerUI.
        viewModel.getTrafficTools()

        purposeMoneySheetDialog = NormalBottomSheetDialog()
        hasDriverLicenseSheetDialog = NormalBottomSheetDialog()
        driverAgeSheetDialog = NormalBottomSheetDialog()

    }

    override fun initListener() {
        // The chosen city comes back in onActivityResult under REQUEST_CHOOSE_CITY_CODE.
        requireView().findViewById<TextView>(R.id.tv_choose_city).setOnSingleClickListener {
            startActivityForResult(Intent(context,ChooseCityActivity::class.java), REQUEST_CHOOSE_CITY_CODE)
        }

        requireView().findViewById<Button>(R.id.btn_commit).setOnSingleClickListener {
            // The prompt quotes the city text currently shown. Only "是" calls submitFillData, "否"
            // does nothing, and the outcome arrives through hasSubmitOk.
            showTwoDialog("请确定选择服务城市为${requireView().findViewById<TextView>(R.id.tv_choose_city).text}，在 成为正式员工前将无法修改.",btnTxt = "是",dialogCallBack = {
                viewModel.submitFillData()
            },btnTxt2 = "否",dialogCallBack2 = {})
        }


        requireView().findViewById<TextView>(R.id.tv_currentwork).setOnSingleClickListener {//工作
            // Passes the current work key to the picker, and the chosen job returns as event 17 in
            // onEventComing.
            startActivity(Bundle().apply { putString("CHOOSE_KEY",viewModel.fillDataBean.currentWorkKey)}, ChooseWorkActivity::class.java)
        }

        requireView().findViewById<TextView>(R.id.tv_money).setOnSingleClickListener {//希望收入
            // The dictionary name and the WeelModelBean type travel together, and the type decides
            // which sheet observerUI opens.
            viewModel.qeuryBottomSheetDialogData("expect_salary",AuthViewModel.WeelModelBean.PURPOSE_MONEY)
        }

        requireView().findViewById<TextView>(R.id.tv_hasdriver).setOnSingleClickListener {//是否有驾照
            viewModel.qeuryBottomSheetDialogData("driver_license_status",AuthViewModel.WeelModelBean.HAS_DRIVER_LICENSE)
        }

        requireView().findViewById<TextView>(R.id.tv_driverage).setOnSingleClickListener {//驾龄
            viewModel.qeuryBottomSheetDialogData("license_year",AuthViewModel.WeelModelBean.DRICER_AGE)
        }


        // Each sheet's OK callback stores both the display name and the key, so both stay in step
        // in the bean.
        purposeMoneySheetDialog.setOnBtnOkLisener(object : NormalBottomSheetDialog.OnSheetBtnClickListener {
            override fun onClick(wheelBean: WheelBean) {
                viewModel.fillDataBean.purposeMoney = wheelBean.name
                viewModel.fillDataBean.purposeMoneyKey = wheelBean.key
            }
        })

        hasDriverLicenseSheetDialog.setOnBtnOkLisener(object : NormalBottomSheetDialog.OnSheetBtnClickListener {
            override fun onClick(wheelBean: WheelBean) {
                viewModel.fillDataBean.hasDriverLicense = wheelBean.name
                viewModel.fillDataBean.hasDriverLicenseKey = wheelBean.key
            }
        })

        driverAgeSheetDialog.setOnBtnOkLisener(object : NormalBottomSheetDialog.OnSheetBtnClickListener {
            override fun onClick(wheelBean: WheelBean) {
                viewModel.fillDataBean.drivingAge = wheelBean.name
                viewModel.fillDataBean.drivingAgeKey = wheelBean.key
            }
        })

    }

    /**
     * Applies only to this fragment's city request with RESULT_OK. The "RESULT_CITY_PARAM" extra
     * must hold a CityBean whose cityid and city are non-null, otherwise the !! operators throw.
     * The bean and the label are both updated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== REQUEST_CHOOSE_CITY_CODE){
            if(resultCode== Activity.RESULT_OK){//选择城市
                cityBean = data?.getParcelableExtra<CityBean>("RESULT_CITY_PARAM")
                viewModel.fillDataBean.apply {
                    cityId = cityBean?.cityid!!
                    cityName = cityBean?.city!!
                }
                requireView().findViewById<TextView>(R.id.tv_choose_city).text = cityBean?.city
            }
        }
    }

    override fun getViewId() = R.layout.fragment_fill_data

    /**
     * Opts this fragment into the event bus so that onEventComing receives messages.
     */
    override fun isLiveEventBusHere(): Boolean  = true

    override fun onBundle(bundle: Bundle) {
    }

    /**
     * Code 10 makes the agreement box clickable, checks it and clears the listener on ll_xy. Code
     * 17 casts the data to WorkBean and copies its dictionary value and key. Other codes are
     * ignored.
     */
    override fun onEventComing(helper: LiveBusEventMessage) {
        if(helper.code== 10){//已经看阅读协议，并且同意勾选，
            xyReadyIsAgree = true
            requireView().findViewById<CheckBox>(R.id.cb_agree).isClickable = true
            requireView().findViewById<CheckBox>(R.id.cb_agree).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.ll_xy).setOnClickListener(null)
        }

        if(helper.code== 17){//选择工作
            viewModel.fillDataBean.currentWork = (helper.data as WorkBean).dataDictBean.dictValue
            viewModel.fillDataBean.currentWorkKey = (helper.data as WorkBean).dataDictBean.dictkey
        }

    }

    /**
     * Clears the agreement flag when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        xyReadyIsAgree = false
    }
}
