// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): hears Bluetooth turning on or off.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
