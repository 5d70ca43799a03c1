/*
 * Backs an authentication flow with network calls that post their results to LiveData for the
 * screens. Dictionary lists come from the main API; the auth API saves the user's details and
 * returns a signing URL. The screens fill fillDataBean first, because both submitFillData and
 * getContractUrl read from it. getContractUrl sets hasTurn2SignContract, and the next onResume
 * reads and clears it to ask whether the contract was signed. Every call shows a loading flag, and
 * a failed call posts its responseMsg as a hint.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCsStaffNetSignURLReq
import com.zendalia.qhzc.crowdsourcing.api.resp.DataDictBean
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCsStaffNetSignURLResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryDataDictResp
import com.zendalia.qhzc.crowdsourcing.api.req.QueryDataDictReq
import com.zendalia.qhzc.crowdsourcing.api.req.SaveStaffDetailStatusReq
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.dialog.WheelBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.AuthStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.FillDataBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.repository.AuthRepository
import com.zendalia.qhzc.crowdsourcing.util.updateStaffWorkCityId
import kotlinx.coroutines.launch

class AuthViewModel(application: Application) : AppBaseViewModel(application) {
	/**
	 * Set only after a contract URL is delivered. onResume reads it once and resets it, and
	 * onDestroy also clears it.
	 */
	private var hasTurn2SignContract = false

	@InjectOwner
	val authRepository = AuthRepository()
	/**
	 * Shared input for submitFillData and getContractUrl, so the UI must fill it before either
	 * call.
	 */
	var fillDataBean = FillDataBean()
	val dataDictListMult = MutableLiveData<ArrayList<DataDictBean>>()
	fun getTrafficTools() {
		viewModelScope.launch {
			isShowLoading().postValue(LoadingDialogBean(true))
			var result = appPostNetReqeust {
				val requestBean = QueryDataDictReq()
				requestBean.dictId = "transport"
				return@appPostNetReqeust authRepository.getMainApi().queryDataDict(OutMessage(requestBean))
			}
			if (result.responseCode == RespCode.OK) {
				var dataDictList = ArrayList<DataDictBean>()
				// If model is null this block is skipped, and an empty list is posted with no "3"
				// or "4" entries appended.
				result.model?.run {
					//服务端返回的"3"、"4"先移除，再固定追加到末尾
					var iterator = this.dataDictList.iterator()
					while (iterator.hasNext()) {
						var dataBean = iterator.next()
						when (dataBean.dictkey) {
							"3" -> {
								iterator.remove()
								continue
							}

							"4" -> {
								iterator.remove()
								continue
							}

							else -> {}
						}
						dataDictList.add(dataBean)
					}
					DataDictBean().run {
						dictkey = "3"
						dictValue = "其他"
						dataDictList.add(this)
					}
					DataDictBean().run {
						dictkey = "4"
						dictValue = "无"
						dataDictList.add(this)
					}
				}
				dataDictListMult.postValue(dataDictList)
			} else {
				getAppHintMessageBean().postValue(
					AppHintMessageBean(
						"${result.responseMsg}"
					)
				)
			}
			// Reached after both branches, so the loading dialog closes whether the call succeeded
			// or failed.
			isShowLoading().postValue(LoadingDialogBean(false))
		}
	}

	val hasSubmitOk = MutableLiveData<Boolean>()

	//保存用户填写的数据
	fun submitFillData() {
		viewModelScope.launch {
			isShowFragmentLoading().postValue(LoadingDialogBean(true))
			var result = appPostNetReqeust {
				SaveStaffDetailStatusReq().run {
					cityId = fillDataBean.cityId
					//交通工具Key
					var transportKey = ""
					for (wheelBean in fillDataBean.trraficTools) {
						if (wheelBean.hasChoose) {
							// Each chosen key gets a leading comma. For example, choosing keys 1
							// and 3 builds ",1,3".
							transportKey += ("," + wheelBean.dataDictBean.dictkey)
						}
					}
					// Drops the first leading comma, so ",1,3" becomes "1,3".
					transport = transportKey.substring(1)
					driverLicenseStatus = fillDataBean.hasDriverLicenseKey
					// licenseYear is set only when the license answer key is "1". Otherwise the
					// request keeps its default.
					if (driverLicenseStatus == "1") {
						licenseYear = fillDataBean.drivingAgeKey
					}
					expectSalary = fillDataBean.purposeMoneyKey
					jobType = fillDataBean.currentWorkKey
					//如果选择其他，那就是有值的
					transportExt = fillDataBean.otherTraficName
					return@appPostNetReqeust authRepository.getAuthApi().saveStaffDetailStatus(OutMessage(this))
				}
			}
			if (result.responseCode == RespCode.OK) {
				// On success, the fixed AuthStatusBean is stored and the city id is updated before
				// observers get hasSubmitOk. A screen reacting to that value therefore already
				// sees both.
				KvpRoomHelper.putObj("USER_AUTH_STATUS", AuthStatusBean(true, true, false))
				updateStaffWorkCityId(fillDataBean.cityId)
				hasSubmitOk.postValue(true)
			} else {
				getAppHintMessageBean().postValue(
					AppHintMessageBean(
						"${result.responseMsg}"
					)
				)
			}
			isShowFragmentLoading().postValue(LoadingDialogBean(false))
		}
	}

//	实名认证 网签 begin
	val netSignURLMult: MutableLiveData<String> = MutableLiveData<String>()
	fun getContractUrl() {
		viewModelScope.launch {
			isShowFragmentLoading().postValue(LoadingDialogBean(true))
			var result = appPostNetReqeust {
				QueryCsStaffNetSignURLReq().run {
					cityid = fillDataBean.cityId
					return@appPostNetReqeust authRepository.getAuthApi().queryCsStaffNetSignURL(OutMessage(this))
				}
			}
			if (result.responseCode == RespCode.OK) {
				// Safe cast: if the model has another type, a null URL is posted, and the flag
				// below is still set.
				var queryCsStaffNetSignURLResp = result.model as? QueryCsStaffNetSignURLResp
				netSignURLMult.postValue(queryCsStaffNetSignURLResp?.thirdUrl)
				// Makes the next onResume, typically on return from the signing page, ask about
				// the outcome.
				hasTurn2SignContract = true
			} else {
				getAppHintMessageBean().postValue(AppHintMessageBean("${result.responseMsg}"))
			}
			isShowFragmentLoading().postValue(LoadingDialogBean(false))
		}
	}

	//是否签署合同成功
	val isSignOk = MutableLiveData<Boolean>()

	//	实名认证 网签 end
	//适配器获取字典值
	fun qeuryBottomSheetDialogData(queryDictKey: String, queryType: String) {
		viewModelScope.launch {

			// Unlike the other calls, the loading flag here is cleared before the result is
			// checked.
			isShowFragmentLoading().postValue(LoadingDialogBean(true))
			var dictListResult = appPostNetReqeust {
				val requestBean = QueryDataDictReq()
				requestBean.dictId = queryDictKey
				return@appPostNetReqeust authRepository.getMainApi().queryDataDict(OutMessage(requestBean))
			}
			isShowFragmentLoading().postValue(LoadingDialogBean(false))
			if (dictListResult.responseCode == RespCode.OK) {
				var wheelBeanList = arrayListOf<WheelBean>()
				var list = (dictListResult.model as? QueryDataDictResp)!!.dataDictList
				for (dictBean in list) {
					// Each dictionary entry becomes a wheel item built from its display value and
					// its key.
					wheelBeanList.add(WheelBean(dictBean.dictValue, dictBean.dictkey))
				}
				// queryType is passed through unchanged, so the observer can tell which picker the
				// list belongs to.
				weelModelBeanMult.postValue(WeelModelBean(wheelBeanList, queryType))
			} else {
				getAppHintMessageBean().postValue(
					AppHintMessageBean(
						"${dictListResult.responseMsg}"
					)
				)
			}
		}
	}

	val weelModelBeanMult: MutableLiveData<WeelModelBean> = MutableLiveData<WeelModelBean>()

	override fun onViewModelCreated(owner: LifecycleOwner) {

	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		if (hasTurn2SignContract) {
			// Reset before posting so the prompt appears only once per contract request.
			hasTurn2SignContract = false
			// The two buttons post false or true to isSignOk, which lets the screen act on the
			// user's answer.
			getAppHintMessageBean().postValue(AppHintMessageBean("你的合同是否签署成功？", 2,
				"不成功", {
					isSignOk.postValue(false)
				},
				"成功", {
					isSignOk.postValue(true)
				}))
		}
	}

	override fun onDestroy(owner: LifecycleOwner) {
		super.onDestroy(owner)
		hasTurn2SignContract = false
	}

	/**
	 * Pairs the wheel items with the type string from qeuryBottomSheetDialogData. The companion
	 * constants are strings of that kind.
	 */
	data class WeelModelBean(var mWheelBean: ArrayList<WheelBean>, var type: String) {
		companion object{
			val CURRETN_WORK = "CURRETN_WORK"
			val PURPOSE_MONEY = "PURPOSE_MONEY"
			val HAS_DRIVER_LICENSE = "HAS_DRIVER_LICENSE"
			val DRICER_AGE = "DRICER_AGE"
		}
	}
}
