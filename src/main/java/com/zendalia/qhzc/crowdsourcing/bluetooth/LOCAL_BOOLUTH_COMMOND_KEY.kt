/*
 * Holds the key suffixes that reportCarStatusCoroutine appends to a car plate number to store
 * unsent commands and their timestamps locally.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

interface LOCAL_BOOLUTH_COMMOND_KEY {

    companion object {

        val NEW_BOOLUTH_COMMOND="NEW_BOOLUTH_COMMOND"
        val NEW_BOOLUTH_TIME_COMMOND="NEW_BOOLUTH_TIME_COMMOND"
        val GPS_COMMOND="GPS_COMMOND"
        val GPS_TIME_COMMOND="GPS_TIME_COMMOND"
    }

}
