package com.zendalia.qhzc.crowdsourcing.task

import android.bluetooth.BluetoothAdapter

import com.inuker.bluetooth.library.StubCar
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.bluetooth.ProgressUtil
import com.zendalia.qhzc.crowdsourcing.bluetooth.utils.BleProtocolUtil
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitDialog
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitText
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.awaitToast
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.backendOffline
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.db
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.network
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.openTask
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.running
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.seed
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.tap
import com.zendalia.qhzc.crowdsourcing.task.TaskSteps.until
import com.zendalia.qhzc.crowdsourcing.ui.task.tasking.TaskActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import stub.robolectric.ProtocolCar

import java.util.concurrent.TimeUnit

/**
 * Bluetooth car control: from the order screen, against the backend replacement and a stand-in car
 * (京A10001's unit BLE-A10001, first-step code 3F9A1C7E) that answers the app's protocol; then the frame codec's checks.
 */
@RunWith(RobolectricTestRunner::class)
class BleTest {
    private val car = ProtocolCar("BLE-A10001", "C0:FF:EE:00:10:01", "3F9A1C7E")

    @Before
    fun carNearby() {
        StubCar.CARS.add(car)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun closeScreens() {
        StubCar.CARS.clear()
        TaskSteps.closeAll()
    }

    private fun connected(type: String): TaskActivity {
        seed(running("WO1", type))
        val task = openTask("WO1")
        awaitDialog("蓝牙连接成功")
        return task
    }

    // The order's car unit from getBlueToothInfo, found by name, connected, subscribed and authenticated in two steps.
    @Test
    fun connectsAndAuthenticatesInTwoSteps() {
        val task = connected("调度")
        awaitText(task, "已连接")
        awaitText(task, "BLE-A10001")
        assertTrue(car.isAuthenticated)
        assertEquals(listOf(0, 1), car.sequences)
    }

    // Open and lock over Bluetooth show the car's answers; an unanswered command times out after 12 s.
    @Test
    fun opensAndLocksOverBluetoothAndTimesOut() {
        val task = connected("调度")
        tap(task.findViewById(R.id.tv_open_door))
        awaitToast("开门成功")
        car.doorOpen = true
        tap(task.findViewById(R.id.tv_close_door))
        awaitToast("锁门失败，车门未关闭")
        car.silent = true
        ShadowToast.reset()
        tap(task.findViewById(R.id.btn_finish_open))
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS)
        until("toast \"请求超时\"") { ShadowToast.showedToast("请求超时") }
        awaitToast("开门失败！")
        assertFalse(ProgressUtil.progressDialog?.isShowing == true)
        assertEquals(listOf(0x11, 0x12), car.commands)
        assertEquals(listOf(0, 1, 2, 3), car.sequences)
    }

    // A service order: its door opens without allowing the engine to start (0x17).
    @Test
    fun serviceOrderOpensOnlyOverBluetooth() {
        val task = connected("整备")
        tap(task.findViewById(R.id.tv_open_door))
        awaitToast("开门成功")
        until("the open-door hint") { ShadowToast.showedToast("开门成功！不能点火！") }
        assertEquals(listOf(0x17), car.commands)
    }

    // The car's pushes are uploaded; one that fails while offline is kept and sent when the network returns.
    @Test
    fun carPushesAreUploadedAndAFailedOneIsSentAgain() {
        connected("调度")
        car.pushStatus(true, 15300, 400, 0)
        car.pushStatus(false, 15300, 400, 0x693E9F00)
        car.pushPosition(39940474, 116355426, 0x693E9F01)
        until("the three uploads") { db().getAsJsonArray("bleReports")?.size() == 3 }
        val reports = db().getAsJsonArray("bleReports").map { it.asJsonObject }
        assertEquals(setOf("status", "statusNew", "location"), reports.map { it["kind"].asString }.toSet())
        assertEquals("693E9F00", reports.first { it["kind"].asString == "statusNew" }["gpsTime"].asString)
        assertEquals("15300", db().getAsJsonArray("cars").map { it.asJsonObject }.first { it["carPlateNo"].asString == "京A10001" }["mileage"].asString)

        backendOffline(true)
        network(false)
        car.pushStatus(false, 15320, 380, 0x693EA000)
        until("the kept upload") { KvpRoomHelper.roomDao.get("京A10001NEW_BOOLUTH_COMMOND")?.stringValue?.endsWith("----WO1") == true }
        backendOffline(false)
        network(true)
        until("the upload sent again") { db().getAsJsonArray("bleReports").size() == 4 }
        assertEquals("693EA000", db().getAsJsonArray("bleReports")[3].asJsonObject["gpsTime"].asString)
    }

    // The codec: a frame passes only with its head BB and tail CC, the length in the low nibble and the checksum;
    // the sequence number rides in the high nibble, counted 0..15 by the sender and not checked by the receiver.
    @Test
    fun frameCodecChecksHeadTailLengthChecksumAndSequence() {
        fun parse(f: ByteArray) = BleProtocolUtil.resultMsgByBleServer(ProtocolCar.encrypt(f)).type
        val open = ProtocolCar.frame(9, 0x21, byteArrayOf(0))
        assertEquals(3, parse(open))
        assertEquals(0, parse(open.copyOf().also { it[0] = 0xBA.toByte() }))
        assertEquals(0, parse(open.copyOf().also { it[it.size - 1] = 0xCD.toByte() }))
        assertEquals(0, parse(open.copyOf().also { it[1] = (it[1] + 1).toByte(); it[it.size - 2] = (it[it.size - 2] + 1).toByte() }))
        assertEquals(0, parse(open.copyOf().also { it[it.size - 2] = (it[it.size - 2] + 1).toByte() }))
        assertEquals(0, BleProtocolUtil.resultMsgByBleServer(open).type)

        val sent = ProtocolCar.decode(BleProtocolUtil.sendMsgToServer(0x11, null, 17))!!
        assertEquals(listOf(0xBB, 0x12, 0x11), sent.take(3).map { it.toInt() and 0xFF })
    }
}
