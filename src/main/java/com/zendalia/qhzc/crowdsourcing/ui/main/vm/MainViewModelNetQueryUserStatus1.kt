package com.zendalia.qhzc.crowdsourcing.ui.main.vm

/**
 * The view model whose user status query MainViewModelNetQueryUserStatus11 runs again.
 */
internal class MainViewModelNetQueryUserStatus1(internal var model: MainViewModel)
