// Stand-in for RxAndroidBle 3's client (com.polidea.rxandroidble3, not served): the watch is a device, so
// the default client scans nothing and its devices cannot connect (BleDisconnectedException); a test or
// a host hands in its own RxBleClient through the SDK's builder.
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
    }

    private class DeviceLessClient(private val context: Context) : RxBleClient() {
        override fun getBleDevice(macAddress: String): RxBleDevice = DeviceLessDevice(macAddress)
        override fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter): Observable<ScanResult> = Observable.empty()
        override val isConnectRuntimePermissionGranted: Boolean get() = true
        override val isScanRuntimePermissionGranted: Boolean get() = true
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
