/*
 * Holds the inputs for finishing a work order and runs FinishWorkOrderRequest through the model's
 * appPostNetReqeust wrapper.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.vm

internal class FinishWorkOrderScope(
        val model: TaskViewModel,
        val pics: ArrayList<String>,
        val remark: String,
        val isBlueToothConnect: Boolean,
        val oliRecord: String
) {
    suspend fun execute() =
            model.appPostNetReqeust(
                    {
                        FinishWorkOrderRequest(this@FinishWorkOrderScope).send()
                    })
}
