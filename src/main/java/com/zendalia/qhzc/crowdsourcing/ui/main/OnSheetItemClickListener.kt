/*
 * Callback that reports which sheet item was clicked, by integer index.
 */
package com.zendalia.qhzc.crowdsourcing.ui.main

interface OnSheetItemClickListener {
    fun onClick(which:Int)
}
