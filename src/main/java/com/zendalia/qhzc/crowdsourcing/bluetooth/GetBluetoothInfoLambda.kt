/*
 * Fetches Bluetooth info through baseModel.postNetReqeust, not the appPostNetReqeust used by the
 * other calls, and posts the model to getBlueToothInfoRespMut.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import androidx.lifecycle.MutableLiveData
import com.zendalia.qhzc.base.http.RespCode

internal suspend fun BluetoothPresenter.getBluetoothInfoCoroutine(carPlate: String?, workerOrderNo: String?) {
    val responseMessage = baseModel.postNetReqeust {
        getBluetoothResp(carPlate, workerOrderNo)
    }
    // Non-OK responses are dropped without any post.
    if(responseMessage.responseCode == RespCode.OK) {
        //给蓝牙信息的链接，和数据
        (getBlueToothInfoRespMut as MutableLiveData<Any?>).postValue(responseMessage.model)
    }
}
