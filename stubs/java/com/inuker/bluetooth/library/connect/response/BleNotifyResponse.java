// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): the answer to a subscription (0 = subscribed) and each notification after it.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onResponse(int code);

    void onNotify(UUID service, UUID character, byte[] value);
}
