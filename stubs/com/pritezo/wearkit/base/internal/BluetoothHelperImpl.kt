// Stand-in for the FitCloud wearkit's Bluetooth helper (vendor SDK, not served): reads the phone's
// adapter through BluetoothManager and keeps the devices the SDK caches or holds.
package com.pritezo.wearkit.base.internal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.location.LocationManager
import com.polidea.rxandroidble3.RxBleDevice
import com.pritezo.wearkit.base.BluetoothHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

@SuppressLint("MissingPermission")
internal class BluetoothHelperImpl(private val context: Context, private val tagPrefix: String) : BluetoothHelper {
    private val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val cached = HashSet<String>()
    private val held = HashSet<String>()
    private val enabled = BehaviorSubject.createDefault(isAdapterEnabled())

    override fun hasAdapter(): Boolean = manager.adapter != null
    override fun isAdapterEnabled(): Boolean = manager.adapter?.isEnabled == true
    override fun observerAdapterEnabled(): Observable<Boolean> = enabled.distinctUntilChanged()

    override fun isLocationEnabled(): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return lm.isLocationEnabled
    }

    @Synchronized
    override fun addDeviceCached(rxBleDevice: RxBleDevice) { cached.add(rxBleDevice.macAddress) }
    @Synchronized
    override fun isDeviceCached(rxBleDevice: RxBleDevice): Boolean = rxBleDevice.macAddress in cached
    /** True when the device was not held before. */
    @Synchronized
    override fun addDeviceHold(rxBleDevice: RxBleDevice): Boolean = held.add(rxBleDevice.macAddress)
    @Synchronized
    override fun removeDeviceHold(rxBleDevice: RxBleDevice): Boolean = held.remove(rxBleDevice.macAddress)

    override fun release() { enabled.onComplete() }
    override fun getBluetoothAdapter(): BluetoothAdapter = manager.adapter
    override fun getBluetoothManager(): BluetoothManager = manager
    override fun getBondedDevices(): Set<BluetoothDevice> = manager.adapter?.bondedDevices ?: emptySet()
    override fun getConnectedDevices(): List<BluetoothDevice> = manager.getConnectedDevices(BluetoothProfile.GATT)
}
