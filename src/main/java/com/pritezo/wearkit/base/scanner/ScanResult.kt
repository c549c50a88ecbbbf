/*
 * Holds one scanned BLE device with its address, name, signal strength and optional scan record.
 */
package com.pritezo.wearkit.base.scanner

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanRecord

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ScanResult(
    val bleDevice: RxBleDevice,
    val address: String,
    val name: String?,
    val rssi: Int,
    val scanRecord: ScanRecord? = null
) {
    /**
     * Equality and hash use only the underlying BluetoothDevice, so results for the same device
     * with different rssi or name are equal and a HashSet keeps one per device.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanResult) return false
        return bleDevice.bluetoothDevice == other.bleDevice.bluetoothDevice
    }

    override fun hashCode(): Int {
        return bleDevice.bluetoothDevice.hashCode()
    }
}
