package com.zendalia.qhzc.crowdsourcing.const_

/**
 * Car status codes run 0 to 4. These are plain vals, unlike the const values in
 * TaskStatusRequestParam.
 */
interface CarStatusRequestParam {
    companion object{
        val HOSTLING = 0 //停运
        val WAIT_RENT = 1 //待出租
        val HAS_RENT = 2 //已有租约
        val OFFLINE = 3 //下线
        val STOP_RENT = 4 //停止出租
    }
}
