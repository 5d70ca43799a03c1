/*
 * Starts or removes Bluetooth pairing by looking up the public no-argument createBond or
 * removeBond method on the given class and invoking it on the device, returning the Boolean
 * result.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * 蓝牙配对: calls the device's createBond/removeBond by reflection.
 */
public class ClsUtils {

    public static boolean createBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        // Errors from the method lookup or the invocation propagate to the caller.
        return (Boolean) createBondMethod.invoke(btDevice);
    }

    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        Method removeBondMethod = btClass.getMethod("removeBond");
        return (Boolean) removeBondMethod.invoke(btDevice);
    }
}
