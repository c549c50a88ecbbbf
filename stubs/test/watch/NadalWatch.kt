// Stand-in for the Nadal (YC) watch (a device: the stack of service/watch/nadal, app/ble/impl and app/ble/train,
// picked by the bound device's pid 172 or 176). A GATT peer on Robolectric's Bluetooth shadows: it offers the
// service that BleGattController writes on (60ff/6001) and the smart devices' one (56ff/34f3), reads each frame
// the app writes as the stack builds it (its command group in two bytes, then settings as DataPacketUtil reads
// them: a one-byte kind, a one-byte length, the value), keeps each setting by group and kind, and answers the
// frame with itself as it now holds it, on the characteristic it came on (the stack's dispatcher reads the group
// and the first kind, e.g. the clock's 0x01a3 0x01). Frames that carry no command (their header is hidden in the
// app) are kept and not answered. Test scope only.
package watch

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import com.caldatro.module_device.setting.viewmodel.DataPacketUtil
import com.yc.nadalsdk.bean.DevicePacketDataInfo
import java.util.UUID
import org.robolectric.Shadows.shadowOf

class NadalWatch(val address: String, val name: String = "Nadal Watch") {
    /** Every frame the app wrote, in order. */
    val received = mutableListOf<ByteArray>()
    /** Each setting as the app last wrote it, by command group and kind. */
    private val settings = mutableMapOf<Pair<Int, Int>, ByteArray>()

    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var phone: BluetoothGattCallback? = null
    private val services = listOf("60ff" to "6001", "56ff" to "34f3").map { (s, c) ->
        BluetoothGattService(uuid(s), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(uuid(c),
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE))
        }
    }

    private val device get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** In range: the phone's next GATT connection to this address reaches the watch. */
    fun inRange(): NadalWatch {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
        return this
    }

    /** The value of a setting (command group, kind) as the app last wrote it, or null. */
    fun setting(group: Int, kind: Int) = settings[group to kind]

    private fun attach(g: BluetoothGatt) {
        val shadow = shadowOf(g)
        services.forEach { shadow.addDiscoverableService(it) }
        phone = shadow.gattCallback
        shadow.setGattCallback(Tap(phone!!))
        gatt = g
        main.post { shadow.notifyConnection(address) }
    }

    /** A frame the app wrote: kept, its settings taken, and answered with itself. */
    private fun heard(c: BluetoothGattCharacteristic, frame: ByteArray) {
        received += frame
        if (frame.size < 3) return
        val group = ((frame[0].toInt() and 0xff) shl 8) or (frame[1].toInt() and 0xff)
        for (item in DataPacketUtil.parseDataPackets(2, 1, 1, frame)) {
            item as DevicePacketDataInfo
            settings[group to item.flag] = item.packetData
        }
        main.post {
            val g = gatt ?: return@post
            c.value = frame
            phone!!.onCharacteristicChanged(g, c, frame)
        }
    }

    /** The phone's GATT callback with the watch listening in on its writes. */
    private inner class Tap(val to: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val frame = c.value
            to.onCharacteristicWrite(g, c, status)
            main.post { heard(c, frame) }
        }
        override fun onConnectionStateChange(g: BluetoothGatt, s: Int, n: Int) = to.onConnectionStateChange(g, s, n)
        override fun onServicesDiscovered(g: BluetoothGatt, s: Int) = to.onServicesDiscovered(g, s)
    }

    companion object {
        private fun uuid(id: String) = UUID.fromString("0000$id-0000-1000-8000-00805f9b34fb")
    }
}
