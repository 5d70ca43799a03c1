/*
 * Backs a skill-center screen: it loads the staff member's skills and readiness status, enables a
 * skill, submits driving-licence data, and books offline training. Each request launches a
 * coroutine in viewModelScope, posts a loading flag, runs the repository call through
 * appPostNetReqeust, and casts the result to InMessage. It then branches on RespCode.OK,
 * publishing results to its MutableLiveData fields or a hint message to appHintMessageBean, and
 * finally posts the loading flag off. Results arrive through postValue, so the screen observes
 * these fields rather than receiving return values.
 */
package com.zendalia.qhzc.crowdsourcing.ui.skillcenter.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendalia.qhzc.base.base.InjectOwner
import com.zendalia.qhzc.base.base.LoadingDialogBean
import com.zendalia.qhzc.base.http.RespCode
import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.CertifyAndUpdateDrLicenseReq
import com.zendalia.qhzc.crowdsourcing.api.req.CreateStaffOfflineTrainingReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCsStaffSkillPrepareStatusReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateStaffSkillStatusReq
import com.zendalia.qhzc.crowdsourcing.api.resp.CertifyAndUpdateDrLicenseResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCsStaffSkillPrepareStatusResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCsStaffSkillStatusResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseViewModel
import com.zendalia.qhzc.crowdsourcing.base.AppHintMessageBean
import com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.bean.DrivingLicenseBean
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.LicenseStatusBean
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.bean.SkillBean
import com.zendalia.qhzc.crowdsourcing.ui.skillcenter.repository.SkillCenterRepository
import kotlinx.coroutines.launch
import java.util.ArrayList

class SkillCenterViewModel(application: Application) : AppBaseViewModel(application) {

  val hadSkillBeanListRespMut = MutableLiveData<List<SkillBean>>() //已开启技能列表返回数据
  val othersSkillBeanListRespMut = MutableLiveData<List<SkillBean>>() //其它技能列表返回数据

  @InjectOwner
  val skillCenterRepository = SkillCenterRepository()

  /**
   * Holds the readiness flags built by queryLicenseStatus; nothing is posted when the response
   * model is null.
   */
  var licenseStatusBeanMut = MutableLiveData<LicenseStatusBean>()
  /**
   * Only true is ever posted here, after a successful updateStaffSkillStatus call.
   */
  var openSkillResultMut = MutableLiveData<Boolean>()
  /**
   * Receives true only when the request succeeds and the certification result equals PASS; a
   * failure posts a hint instead.
   */
  var submitSkillResultMut = MutableLiveData<Boolean>()

  fun querySkills() {
    viewModelScope.launch {
      isShowLoading().postValue(LoadingDialogBean(true))
      // The returned value must be an InMessage; any other type would fail this cast inside the
      // coroutine.
      val resp = appPostNetReqeust { skillCenterRepository.api.queryCsStaffSkillStatus(OutMessage()) } as InMessage<*>
      when (resp.responseCode) {
        RespCode.OK -> {
          val bean = (resp.model as QueryCsStaffSkillStatusResp?)
          // When the response has no skill list, neither list is posted, so observers keep their
          // previous values.
          bean?.skillStatusList?.let { ssl ->

            val hadSkillBeanList = ArrayList<SkillBean>()
            val otherSkillBeanList = ArrayList<SkillBean>()

            ssl.forEach {
              // The enabled flag comes from confValue1 being exactly "1"; null or any other value
              // gives false.
              val skillBean = SkillBean(it.skillKey, it.skillName, "1" == it.confValue1)
              // The split tests skillKey, not confValue1: an entry with skillKey "2" and
              // confValue1 "1" goes to the other list with its flag set to true.
              if ("1" == it.skillKey) { //已开启
                hadSkillBeanList.add(skillBean)
              } else {
                otherSkillBeanList.add(skillBean)
              }
            }

            // Both lists are posted after the loop, even when empty, so an empty server list
            // clears both views.
            hadSkillBeanListRespMut.postValue(hadSkillBeanList)
            othersSkillBeanListRespMut.postValue(otherSkillBeanList)
          }
        }
        else -> {
          appHintMessageBean.postValue(AppHintMessageBean("${resp.responseMsg}"))
        }
      }
      isShowLoading().postValue(LoadingDialogBean(false))
    }
  }

  fun queryLicenseStatus(type: String) {
    viewModelScope.launch {
      isShowLoading().postValue(LoadingDialogBean(true))
      val resp = appPostNetReqeust {
        skillCenterRepository.api.queryCsStaffSkillPrepareStatus(OutMessage(QueryCsStaffSkillPrepareStatusReq().also { it.trainingType = type }))
      } as InMessage<*>
      when (resp.responseCode) {
        RespCode.OK -> {
          val bean = (resp.model as QueryCsStaffSkillPrepareStatusResp?)
          if (bean != null) {
            // The third argument is true for any offlineStatu except "-1", including null, while
            // the fourth needs exactly "1". For example, "0" gives true and false.
            licenseStatusBeanMut.postValue(LicenseStatusBean(
              "1" == bean.licenseStatu,
              "1" == bean.driverYearStatus,
              "-1" != bean.offlineStatu,
              "1" == bean.offlineStatu,
              bean.licenseStatuStr,
              bean.offlineStatuStr,
              "1" == bean.toolsPrepareStatu))
          }
        }
        else -> {
          appHintMessageBean.postValue(AppHintMessageBean("${resp.responseMsg}"))
        }
      }
      isShowLoading().postValue(LoadingDialogBean(false))
    }
  }

  fun openSkill(skillKey: String) {
    viewModelScope.launch {
      isShowLoading().postValue(LoadingDialogBean(true))
      val resp = appPostNetReqeust {
        // Only ever requests enabling: confValue1 is fixed to "1" for the given key.
        skillCenterRepository.api.updateStaffSkillStatus(OutMessage(UpdateStaffSkillStatusReq(confValue1 = "1", skillKey = skillKey)))
      } as InMessage<*>
      when (resp.responseCode) {
        RespCode.OK -> {
          openSkillResultMut.postValue(true)
        }
        else -> {
          appHintMessageBean.postValue(AppHintMessageBean("${resp.responseMsg}"))
        }
      }
      isShowLoading().postValue(LoadingDialogBean(false))
    }
  }

  fun submit(drivingLicenseBean: DrivingLicenseBean) {

    // Checks run in order and the first empty field stops submission with its own hint, before any
    // loading dialog or network call. TextUtils.isEmpty treats null and "" alike.
    if (TextUtils.isEmpty(drivingLicenseBean.imagePath)) {
      appHintMessageBean.postValue(AppHintMessageBean("请拍摄驾驶证正面!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.secondImagePath)) {
      appHintMessageBean.postValue(AppHintMessageBean("请拍摄驾驶证副页!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.archivesId)) {
      appHintMessageBean.postValue(AppHintMessageBean("请填写驾驶证档案编号!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.idNumber)) {
      appHintMessageBean.postValue(AppHintMessageBean("未识别到驾驶证号，请重新拍照识别!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.vehicle)) {
      appHintMessageBean.postValue(AppHintMessageBean("未识别到准驾车型，请重新拍照识别!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.fristSignDate)) {
      appHintMessageBean.postValue(AppHintMessageBean("未识别到初始领证日期，请重新拍照识别!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.signDate)) {
      appHintMessageBean.postValue(AppHintMessageBean("未识别到起始有效日期，请重新拍照识别!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.validity)) {
      appHintMessageBean.postValue(AppHintMessageBean("未识别到驾驶证失效日期，请重新拍照识别!"))
      return
    }
    if (TextUtils.isEmpty(drivingLicenseBean.name)) {
      appHintMessageBean.postValue(AppHintMessageBean("未识别到驾驶证持有人姓名，请重新拍照识别!"))
      return
    }
    viewModelScope.launch {
      isShowLoading().postValue(LoadingDialogBean(true))
      val resp = appPostNetReqeust {
        skillCenterRepository.api.certifyAndUpdateDrLicense(OutMessage(buildReq(drivingLicenseBean)))
      } as InMessage<*>
      when (resp.responseCode) {
        RespCode.OK -> {
          // On PASS the hint shows the server's responseMsg; otherwise it shows the model's
          // resultMessage.
          if (CertifyAndUpdateDrLicenseResp.PASS == (resp.model as CertifyAndUpdateDrLicenseResp?)?.resultCode) {
            appHintMessageBean.postValue(AppHintMessageBean("${resp.responseMsg}"))
            submitSkillResultMut.postValue(true)
          } else {
            // With a null model or message, the string template produces the text "null".
            appHintMessageBean.postValue(AppHintMessageBean("${(resp.model as CertifyAndUpdateDrLicenseResp?)?.resultMessage}"))
          }
        }
        else -> {
          appHintMessageBean.postValue(AppHintMessageBean("${resp.responseMsg}"))
        }
      }
      isShowLoading().postValue(LoadingDialogBean(false))
    }
  }

  /**
   * Copies the bean's fields into the request, converting two of them: gender to a sex code and a
   * "长期" validity to a fixed date.
   */
  private fun buildReq(drivingLicenseBean: DrivingLicenseBean) = CertifyAndUpdateDrLicenseReq().apply {
    address = drivingLicenseBean.address
    archivesId = drivingLicenseBean.archivesId
    imageUrl = drivingLicenseBean.imagePath
    backImageUrl = drivingLicenseBean.secondImagePath
    birthday = drivingLicenseBean.birthday
    custName = drivingLicenseBean.name
    firstLicenseDate = drivingLicenseBean.fristSignDate
    idNo = drivingLicenseBean.idNumber
    nation = drivingLicenseBean.nationality
    permitCar = drivingLicenseBean.vehicle
    // Only the exact value "男" maps to "0"; any other text, or null, becomes "1".
    sex = if ("男" == drivingLicenseBean.gender) "0" else "1"
    // Replaces the "长期" validity with the date "9999-01-01"; every other value, already checked
    // non-empty in submit, passes through unchanged.
    if ("长期" == drivingLicenseBean.validity) {
      validityDate = "9999-01-01"
    } else {
      validityDate = drivingLicenseBean.validity
    }
    startDate = drivingLicenseBean.signDate
  }

  /**
   * No setup runs when the view model is created; callers must start each query themselves.
   */
  override fun onViewModelCreated(owner: LifecycleOwner) {

  }

  /**
   * Set to true only after a successful booking; failures leave it untouched and show a hint
   * instead.
   */
  val mIOfflineTrainingOk = MutableLiveData<Boolean>()
  fun interviewSkillPractice(type: String) {
    viewModelScope.launch {
      isShowLoading().postValue(LoadingDialogBean(true))
      val resp = appPostNetReqeust {
        // This call goes through authApi, while every other request in this class uses api.
        skillCenterRepository.authApi.createStaffOfflineTraining(OutMessage(CreateStaffOfflineTrainingReq().apply {
          trainingType = type
        }))
      } as InMessage<*>
      when (resp.responseCode) {
        RespCode.OK -> {
          mIOfflineTrainingOk.postValue(true)
          appHintMessageBean.postValue(AppHintMessageBean("线下培训预约成功，请保持手机畅通!"))
        }
        else -> {
          // Unlike the other branches, this one passes responseMsg directly instead of wrapping it
          // in a string template.
          appHintMessageBean.postValue(AppHintMessageBean(resp.responseMsg))
        }
      }
      isShowLoading().postValue(LoadingDialogBean(false))
    }
  }
}
