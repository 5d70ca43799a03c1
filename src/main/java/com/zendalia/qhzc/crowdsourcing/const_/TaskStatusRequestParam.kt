/*
 * Defines integer codes for task states. NoStatus is -1, outside the 0 to 5 range of the real
 * states.
 */
package com.zendalia.qhzc.crowdsourcing.const_

interface TaskStatusRequestParam {
    companion object{
        const val NoStatus = -1 //无
        const val WaitDeal = 0//待接单
        const val AllreadyXFStatus = 1//已续费
        const val DealingStatus = 2//进行中
        const val TASK_COMPELETE = 3 //任务完成
        const val TASK_CANCEL = 4 //任务取消
        const val WaitRLStatus = 5 //待入练
    }
}
