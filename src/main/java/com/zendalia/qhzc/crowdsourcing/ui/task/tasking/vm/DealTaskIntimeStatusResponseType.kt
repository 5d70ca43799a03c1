package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

import com.google.gson.reflect.TypeToken
import com.zendalia.qhzc.crowdsourcing.tcp.TcpResponseBaseBean
import com.zendalia.qhzc.crowdsourcing.tcp.resp.GetCarRealStatusByCarNoTcpResp

/**
 * 车辆实时状态tcp回应的解析类型
 */
class DealTaskIntimeStatusResponseType :
        TypeToken<TcpResponseBaseBean<GetCarRealStatusByCarNoTcpResp>>()
