/*
 * Callback that receives the position of a clicked sheet row.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

fun interface OnSheetItemClickListener {
    fun onClick(which: Int)
}
