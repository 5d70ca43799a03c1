/*
 * Holds a show flag and a count kept as text, defaulting to hidden and "0".
 */
package com.zendalia.qhzc.crowdsourcing.ui.main.entity

class MyWorkNumBean (var isShow:Boolean=false,var num:String="0")
