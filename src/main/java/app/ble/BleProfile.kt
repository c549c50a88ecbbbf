/*
 * Base for BLE device profiles: subclasses must supply callbacks, initialization with a Context
 * and writes to a service characteristic with a timeout and tag, while secret support and reads
 * default to false.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.ble2.BleManagerCallbacks
import java.util.UUID

abstract class BleProfile {

    /**
     * 当前连接的设备或为空
     */
    var mBtDevice: BluetoothDevice? = null

    /**
     * 设备自身支持秘钥
     */
    open fun isSupportSecret(): Boolean{
        return false
    }

    /**
     * 设备支持数据秘钥
     */
    open fun isSupportDataSecret(): Boolean{
        return false
    }

    /**
     * 设置当前设备
     */
    open fun setDevice(btDevice: BluetoothDevice) {
        mBtDevice = btDevice
    }

    abstract fun setBleManagerCallbacks(callbacks: BleManagerCallbacks)

    abstract fun initialize(context: Context)

    abstract fun write(service: UUID, characteristic: UUID, data: ByteArray, timeout: Long, tag: String?)

    /**
     * Subclasses that can read override this; the base only reports false and returns no data.
     */
    open fun read(service: UUID, characte: UUID): Boolean {
       return false
    }
}
