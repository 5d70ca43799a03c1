// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): a stand-in car the stand-in
// BluetoothClient finds, connects to and talks to. Register one with StubCar.CARS; the car hears
// each write and answers through the Notifier, which reaches the app as a BLE notification.
package com.inuker.bluetooth.library;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public interface StubCar {
    List<StubCar> CARS = new CopyOnWriteArrayList<>();

    interface Notifier {
        void notify(UUID service, UUID character, byte[] value);
    }

    String getName();

    String getAddress();

    void onWrite(UUID service, UUID character, byte[] value, Notifier notifier);
}
