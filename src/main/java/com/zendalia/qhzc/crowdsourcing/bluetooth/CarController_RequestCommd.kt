/*
 * Holds the command code strings for car control: open door, lock, find car, and open door only.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

 interface CarController_RequestCommd {
    companion object {
        //开车门命令
        val CAR_CONTROL_OPENDOOR="5"
        //锁车
        val CAR_CONTROL_LOCKDOOR="4"
        //寻车
            val CAR_CONTROL_SEARCHCAR="1004"

            //仅开车门
            val CAR_CONTROL_ONLY_OPEN_DOOR = "91"
    }
}
