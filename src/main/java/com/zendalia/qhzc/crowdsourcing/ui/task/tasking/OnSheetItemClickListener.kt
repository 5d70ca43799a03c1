/*
 * Callback for a sheet item click, receiving an Int that identifies the clicked item.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking

interface OnSheetItemClickListener {

    fun onClick(which: Int)

}
