/*
 * Turns a remaining and a total amount, given as strings, into their ratio times ten rounded up;
 * unparseable input gives 0.
 */
package com.zendalia.qhzc.crowdsourcing.util

/**
 * 剩余油电量计算公式
 */

fun getOilLevel(remainPower:String,totalPower:String):Int{
    var remainPowerValue = 0
    try {
        //剩余量/总量*10，有余数时向上取整
        val power = remainPower.toDouble()*10/totalPower.toDouble()
        remainPowerValue = power.toInt()
        // Example: 37 of 100 gives 3.7, which is truncated to 3 and then raised to 4.
        if(power != remainPowerValue.toDouble()){
            remainPowerValue += 1
        }
    } catch (e: Exception) {
    }

    return remainPowerValue
}
