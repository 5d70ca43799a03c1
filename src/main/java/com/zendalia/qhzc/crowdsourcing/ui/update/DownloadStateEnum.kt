/*
 * Lists download and installation outcomes, each carrying a message string that callers can read
 * or replace.
 */
package com.zendalia.qhzc.crowdsourcing.ui.update

enum class DownloadStateEnum(var msg: String) {
    DOWN_LOAD_START("开始下载"), DOWN_LOAD_COMPLETE("下载完成"), DOWNLOADING("下载中"), DOWN_LOAD_ERRO("下载失败"),
    DOWN_LOAD_MISS_ERRO("系统不支持此下载方式"), INSTALL_MISS_ERRO("你可能禁止了“允许安装未知来源应用”，请去设置里面允许才能正确安装。")
}
