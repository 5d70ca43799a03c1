package com.zendalia.qhzc.crowdsourcing.widget

import android.widget.PopupWindow

/**
 * 首页的提示弹窗；首页在触摸时关闭正在显示的弹窗
 */
class PopMyWindow : PopupWindow()
