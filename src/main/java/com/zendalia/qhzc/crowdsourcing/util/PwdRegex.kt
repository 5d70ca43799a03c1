package com.zendalia.qhzc.crowdsourcing.util

//8-16位数字和字母，不能全为数字或全为字母
const val PWD_REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$"
