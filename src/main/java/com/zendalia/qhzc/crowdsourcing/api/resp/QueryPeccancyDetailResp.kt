/*
 * Carries one traffic violation's details as fifteen non-null strings. The @Parcelize plugin
 * generates the parcel code from the constructor, so adding or reordering properties changes the
 * parcel layout without any hand-written methods.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QueryPeccancyDetailResp(
        val engineNo: String,             //发动机号
        val hostIlleagalCity: String,          //违章城市
        val identificationNo: String,     //车架号
        val illeagalNo: String,           //罚单编号
        val illeagalPosition: String,     //违章地点
        val illeagleDeduction: String,    //扣分
        val illeagleReason: String,       //违章原因
        val illeagleTime: String,        //违章时间
        val illeagleTimeStr: String,      //违章时间字符串
        val illeagalTimeStr: String,      //违章时间字符2串
        val penalMoney: String,       //罚款
        val plateNo: String,              //车牌号
        val carId: String,
        val illeagalReason: String,       //违章原因
        val illeagalDeduction: String
) : Parcelable
