package com.zendalia.qhzc.base.livebus

/**
 * A message on the LiveEventBus channel "LiveData": an event code and its optional data.
 */
class LiveBusEventMessage(val code: Int, val data: Any? = null)
