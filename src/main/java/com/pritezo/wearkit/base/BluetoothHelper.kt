/*
 * Declares the Bluetooth access shared inside the library group. This covers adapter presence and
 * state with a stream of enable changes, location state, caching and holding of RxBleDevice
 * instances, bonded and connected devices, and release.
 */
package com.pritezo.wearkit.base

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.internal.BluetoothHelperImpl
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BluetoothHelper {

    /**
     * Whether device has a adapter
     */
    fun hasAdapter(): Boolean

    fun isAdapterEnabled(): Boolean

    fun observerAdapterEnabled(): Observable<Boolean>

    fun isLocationEnabled(): Boolean

    fun addDeviceCached(rxBleDevice: RxBleDevice)

    fun isDeviceCached(rxBleDevice: RxBleDevice): Boolean

    fun addDeviceHold(rxBleDevice: RxBleDevice): Boolean

    fun removeDeviceHold(rxBleDevice: RxBleDevice): Boolean

    fun release()

    fun getBluetoothAdapter(): BluetoothAdapter

    fun getBluetoothManager(): BluetoothManager

    fun getBondedDevices(): Set<BluetoothDevice>

    fun getConnectedDevices(): List<BluetoothDevice>

    companion object {
        // Each call builds a new BluetoothHelperImpl from the given context and tagPrefix.
        fun newInstance(context: Context, tagPrefix: String): BluetoothHelper {
            return BluetoothHelperImpl(context, tagPrefix)
        }
    }
}
