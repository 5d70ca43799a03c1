// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): the system's Bluetooth adapter.
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    public static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
