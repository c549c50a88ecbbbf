// Stand-in for RxAndroidBle 3's device (com.polidea.rxandroidble3, not served).
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothDevice
import io.reactivex.rxjava3.core.Observable

interface RxBleDevice {
    val macAddress: String
    val name: String?
    val bluetoothDevice: BluetoothDevice
    val connectionState: RxBleConnection.RxBleConnectionState
    /**
     * The library also has an overload that takes a connection timeout.
     */
    fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection>
    fun observeConnectionStateChanges(): Observable<RxBleConnection.RxBleConnectionState>
}
