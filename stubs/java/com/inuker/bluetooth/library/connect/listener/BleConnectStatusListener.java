// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): hears a device connect (0x10) or disconnect (0x20).
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
