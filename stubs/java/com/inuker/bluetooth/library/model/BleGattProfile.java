// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): a connected device's services (not listed by this stand-in).
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
