package bluetooth

import android.bluetooth.BluetoothAdapter
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.data.DeviceType

/** Whether the phone's Bluetooth is on, and which watch is bound. */
object BluetoothStateChecker {
    @JvmStatic
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** The bound watch, or null when none is bound. */
    @JvmStatic
    fun queryBoundedDevice(): BoundedDeviceTable? =
        AppDatabase.getInstance().boundedDeviceDao().getOneByType(DeviceType.WATCH.pType).firstOrNull()
}
