package com.zendalia.qhzc.crowdsourcing.api

import com.zendalia.qhzc.base.http.bean.InMessage
import com.zendalia.qhzc.base.http.bean.OutMessage
import com.zendalia.qhzc.crowdsourcing.api.req.CarControlByWorReq
import com.zendalia.qhzc.crowdsourcing.api.req.CarControlFeedbackReq
import com.zendalia.qhzc.crowdsourcing.api.req.GetBlueToothInfoReq
import com.zendalia.qhzc.crowdsourcing.api.req.QueryCommandResultReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateCarLocationByNewBluetoothReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateCarStatusByBluetoothReq
import com.zendalia.qhzc.crowdsourcing.api.req.UpdateCarStatusByNewBluetoothReq
import com.zendalia.qhzc.crowdsourcing.api.resp.CarControlByWorResp
import com.zendalia.qhzc.crowdsourcing.api.resp.CarControlFeedbackResp
import com.zendalia.qhzc.crowdsourcing.api.resp.GetBlueToothInfoResp
import com.zendalia.qhzc.crowdsourcing.api.resp.QueryCommandResultResp

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 蓝牙控车相关接口
 *
 */
interface BluetoothApi {

    /**
     * 蓝牙控车
     */
    @POST(ApiHeader.WEB_HEADER + "carControlByWor")
    suspend fun carControlByWor(@Body query: OutMessage<CarControlByWorReq>): Response<InMessage<CarControlByWorResp>>

    /**
     * 检查控车是否需要反馈
     */
    @POST(ApiHeader.WEB_HEADER + "checkValidFeedbackNeed")
    suspend fun checkValidFeedbackNeed(@Body query: OutMessage<CarControlFeedbackReq>): Response<InMessage<CarControlFeedbackResp>>

    /**
     * 查询蓝牙sn号
     */
    @POST(ApiHeader.WEB_HEADER + "getBlueToothInfo")
    suspend fun getBlueToothInfo(@Body query: OutMessage<GetBlueToothInfoReq>): Response<InMessage<GetBlueToothInfoResp>>

    /**
     * 控车结果同步
     */
    @POST(ApiHeader.WEB_HEADER + "queryCommandResult")
    suspend fun queryCommandResult(@Body query: OutMessage<QueryCommandResultReq>): Response<InMessage<QueryCommandResultResp>>

    /**
     * 车辆坐标、车机状态通知
     */
    @POST(ApiHeader.WEB_HEADER + "updateCarLocationByNewBluetooth")
    suspend fun updateCarLocationByNewBluetooth(@Body query: OutMessage<UpdateCarLocationByNewBluetoothReq>): Response<InMessage<Any>>

    /**
     * 车辆状态同步-老车
     */
    @POST(ApiHeader.WEB_HEADER + "updateCarStatusByBluetooth")
    suspend fun updateCarStatusByBluetooth(@Body query: OutMessage<UpdateCarStatusByBluetoothReq>): Response<InMessage<Any>>

    /**
     * 车辆状态同步-新车
     */
    @POST(ApiHeader.WEB_HEADER + "updateCarStatusByNewBluetooth")
    suspend fun updateCarStatusByNewBluetooth(@Body query: OutMessage<UpdateCarStatusByNewBluetoothReq>): Response<InMessage<Any>>

}
