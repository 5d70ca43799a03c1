package com.zendalia.qhzc.crowdsourcing.dialog

interface OnSheetItemClickListener {
    /**
     * which is the 1-based position of the tapped item, not an index.
     */
    fun onClick(which: Int)
}
