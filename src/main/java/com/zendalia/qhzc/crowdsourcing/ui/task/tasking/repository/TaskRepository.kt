/*
 * Adds no members; everything it offers comes from BaseRepository.
 */
package com.zendalia.qhzc.crowdsourcing.ui.task.tasking.repository

import com.zendalia.qhzc.base.base.BaseRepository

class TaskRepository :BaseRepository()
