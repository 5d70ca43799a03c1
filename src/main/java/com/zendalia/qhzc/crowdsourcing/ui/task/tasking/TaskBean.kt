/*
 * Data holder pairing a start and an end address as mutable strings.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking

data class TaskBean(var startAddr: String, var endAddr: String)
