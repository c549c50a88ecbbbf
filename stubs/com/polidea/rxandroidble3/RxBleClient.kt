// Stand-in for RxAndroidBle 3's client (com.polidea.rxandroidble3, not served): the watch is a device, so
// the default client finds only the devices that a test or a host has put in range (inRange, by address):
// its scan reports them and they connect; any other device cannot connect (BleDisconnectedException).
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.scan.ScanFilter
import com.polidea.rxandroidble3.scan.ScanResult
import com.polidea.rxandroidble3.scan.ScanSettings
import io.reactivex.rxjava3.core.Observable

abstract class RxBleClient {
    abstract fun getBleDevice(macAddress: String): RxBleDevice
    abstract fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter): Observable<ScanResult>
    abstract val isConnectRuntimePermissionGranted: Boolean
    abstract val isScanRuntimePermissionGranted: Boolean

    companion object {
        @JvmStatic
        fun create(context: Context): RxBleClient = DeviceLessClient(context.applicationContext)

        /** The devices in range, by address (a test or a host puts a watch here). */
        @JvmField
        val inRange: MutableMap<String, RxBleDevice> = java.util.concurrent.ConcurrentHashMap()
    }

    private class DeviceLessClient(private val context: Context) : RxBleClient() {
        override fun getBleDevice(macAddress: String): RxBleDevice = inRange[macAddress] ?: DeviceLessDevice(macAddress)
        override fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter): Observable<ScanResult> =
            Observable.fromIterable(inRange.values.toList()).map { ScanResult(it, -50, System.nanoTime(), Advertised(it.name)) }
        override val isConnectRuntimePermissionGranted: Boolean get() = true
        override val isScanRuntimePermissionGranted: Boolean get() = true
    }

    private class Advertised(override val deviceName: String?) : com.polidea.rxandroidble3.scan.ScanRecord {
        override val manufacturerSpecificData: android.util.SparseArray<ByteArray>? get() = null
        override val bytes: ByteArray get() = ByteArray(0)
    }

    private class DeviceLessDevice(override val macAddress: String) : RxBleDevice {
        override val name: String? get() = null
        override val bluetoothDevice: BluetoothDevice
            get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
        override val connectionState: RxBleConnection.RxBleConnectionState
            get() = RxBleConnection.RxBleConnectionState.DISCONNECTED
        override fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection> =
            Observable.error(BleDisconnectedException(macAddress))
        override fun observeConnectionStateChanges(): Observable<RxBleConnection.RxBleConnectionState> =
            Observable.just(RxBleConnection.RxBleConnectionState.DISCONNECTED)
    }
}
