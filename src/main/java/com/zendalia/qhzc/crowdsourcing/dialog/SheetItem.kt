/*
 * Pairs a sheet row's displayed text with its click listener.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

class SheetItem(var name: String, var itemClickListener: OnSheetItemClickListener)
