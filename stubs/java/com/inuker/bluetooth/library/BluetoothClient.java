// Stand-in for BluetoothKit (com.inuker.bluetooth.library; a BLE device cannot be had here): the client. Search finds the
// registered StubCar objects; connect, notify and write go to the car with that address; every
// answer comes on the main thread. Bluetooth on/off is the system adapter's state.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0, REQUEST_FAILED = -1;
    public static final int STATUS_CONNECTED = 0x10, STATUS_DISCONNECTED = 0x20;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> connectListeners = new ConcurrentHashMap<>();
    private final Set<String> connected = ConcurrentHashMap.newKeySet();
    private final Map<String, BleNotifyResponse> subscriptions = new ConcurrentHashMap<>();
    private SearchResponse searching;

    /**
     * The context is not used in this stub, unlike BluetoothKit's client, which uses it to reach
     * its Bluetooth service.
     */
    public BluetoothClient(Context context) {
    }

    public boolean isBleSupported() {
        return BluetoothUtils.getBluetoothAdapter() != null;
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        return switchBluetooth(true);
    }

    public boolean closeBluetooth() {
        return switchBluetooth(false);
    }

    @SuppressWarnings("MissingPermission")
    private boolean switchBluetooth(boolean on) {
        BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter();
        if (adapter == null || !(on ? adapter.enable() : adapter.disable())) {
            return false;
        }
        // Listeners hear the new state as soon as enable or disable accepts the request, not once
        // the adapter has switched. Changes made outside this client are never reported.
        // BluetoothKit reports the system's Bluetooth state broadcasts instead.
        main.post(() -> {
            for (BluetoothStateListener listener : stateListeners) {
                listener.onBluetoothStateChanged(on);
            }
        });
        return true;
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        connectListeners.computeIfAbsent(mac, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = connectListeners.get(mac);
        if (listeners != null) listeners.remove(listener);
    }

    /** Nothing is queued in this stand-in, so there is nothing to clear. */
    public void clearRequest(String mac, int type) {
    }

    /** Reports the registered cars one by one, then stops when the request's time is up. */
    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        searching = response;
        main.post(() -> {
            if (searching != response) return;
            response.onSearchStarted();
            for (StubCar car : StubCar.CARS) {
                if (searching != response) return;
                response.onDeviceFounded(new SearchResult(car.getName(), car.getAddress()));
            }
        });
        main.postDelayed(() -> {
            if (searching == response) {
                searching = null;
                response.onSearchStopped();
            }
        }, request.getDuration());
    }

    public void stopSearch() {
        SearchResponse response = searching;
        searching = null;
        if (response != null) {
            response.onSearchCanceled();
        }
    }

    public void connect(final String mac, final BleConnectResponse response) {
        main.post(() -> {
            if (car(mac) == null) {
                response.onResponse(REQUEST_FAILED, null);
                return;
            }
            // Any registered address connects at once, with no connection attempt, timeout or
            // retry as BluetoothKit makes.
            connected.add(mac);
            response.onResponse(REQUEST_SUCCESS, new BleGattProfile());
            connectStatus(mac, STATUS_CONNECTED);
        });
    }

    public void disconnect(final String mac) {
        if (connected.remove(mac)) {
            subscriptions.remove(mac);
            main.post(() -> connectStatus(mac, STATUS_DISCONNECTED));
        }
    }

    public void notify(final String mac, UUID service, UUID character, final BleNotifyResponse response) {
        main.post(() -> {
            if (!connected.contains(mac)) {
                response.onResponse(REQUEST_FAILED);
                return;
            }
            // Only one subscriber per address is kept, and the service and characteristic are
            // ignored, so a second notify replaces the first; BluetoothKit subscribes each
            // characteristic separately.
            subscriptions.put(mac, response);
            response.onResponse(REQUEST_SUCCESS);
        });
    }

    public void write(final String mac, final UUID service, final UUID character, final byte[] value, final BleWriteResponse response) {
        main.post(() -> {
            StubCar car = car(mac);
            if (car == null || !connected.contains(mac)) {
                response.onResponse(REQUEST_FAILED);
                return;
            }
            response.onResponse(REQUEST_SUCCESS);
            car.onWrite(service, character, value.clone(), (s, c, v) -> main.post(() -> {
                BleNotifyResponse subscriber = subscriptions.get(mac);
                if (subscriber != null && connected.contains(mac)) {
                    subscriber.onNotify(s, c, v);
                }
            }));
        });
    }

    private StubCar car(String mac) {
        for (StubCar car : StubCar.CARS) {
            if (car.getAddress().equals(mac)) return car;
        }
        return null;
    }

    private void connectStatus(String mac, int status) {
        List<BleConnectStatusListener> listeners = connectListeners.get(mac);
        if (listeners == null) return;
        for (BleConnectStatusListener listener : listeners) {
            listener.onConnectStatusChanged(mac, status);
        }
    }
}
