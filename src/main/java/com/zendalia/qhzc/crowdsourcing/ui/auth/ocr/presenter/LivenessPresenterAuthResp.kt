/*
 * Builds a staff certification request from the front and back ID-card OCR results plus
 * faceReadKey, and submits it through authApi, returning that call's result unchanged. The card
 * beans and faceReadKey must already be filled by earlier steps, because every field is read
 * straight from them.
 */
package com.zendalia.qhzc.crowdsourcing.ui.auth.ocr.presenter

import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.SaveStaffCertifyInfoReq
import com.zendalia.qhzc.crowdsourcing.ui.auth.entity.Gender

/**
 * 提交身份证与人脸信息.
 */
internal suspend fun LivenessPresenter.authResp(callbackKey: String) =
                authApi.saveStaffCertifyInfo(OutMessage(SaveStaffCertifyInfoReq().apply {
                    iDCardFrontBean.let {
                        staffName = it.name
                        idNo = it.idNumber
                        // Sex is set only when the gender text maps to a known Gender; otherwise
                        // the field stays unset.
                        val gender = Gender.valueWith(it.gender)
                        if (gender != Gender.NULL)
                            sex = "${gender.values}"
                    }
                    certificateStatus = "1"
                    idType = "0"
                    cardPicUrl1 = iDCardFrontBean.imgPath
                    cardPicUrl2 = iDCardBackBean.imgPath
                    issuingAuthority = iDCardBackBean.issueAuthority
                    issuingTime = iDCardBackBean.signDate
                    // A long-term card has no end date, so the period pairs signDate with a fixed
                    // far-future end; otherwise it reads "start/end" from signDate and expiryDate.
                    if ("长期"==iDCardBackBean.expiryDate) {
                        certificatePeriod = iDCardBackBean.signDate + "/9999-01-01"
                    }else{
                        certificatePeriod =
                            iDCardBackBean.signDate + "/" + iDCardBackBean.expiryDate
                    }
                    facePicUrl1 = faceReadKey
                    this.callbackkey = callbackKey
                }))
