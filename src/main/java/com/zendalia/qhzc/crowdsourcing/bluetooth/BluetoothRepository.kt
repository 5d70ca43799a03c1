/*
 * Lazily fetches the Bluetooth API from the shared component registry on first use and casts it to
 * BluetoothApi.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth

import com.zendalia.qhzc.base.base.BaseRepository
import com.zendalia.qhzc.base.kinit.Components
import com.zendalia.qhzc.crowdsourcing.api.BluetoothApi

class BluetoothRepository:BaseRepository() {
    val bluetoothApi by lazy {
        Components.entry.get(BluetoothApi::class.java.name) as BluetoothApi
    }

}
