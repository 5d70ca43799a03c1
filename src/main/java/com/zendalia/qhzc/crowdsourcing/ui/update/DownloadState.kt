/*
 * Holds one download status update, with a progress from 0 to 100 that defaults to zero.
 */
package com.zendalia.qhzc.crowdsourcing.ui.update

data class DownloadState(var downloadState: DownloadStateEnum, var progress: Int = 0)
