// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): the answer to a write (0 = written).
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
