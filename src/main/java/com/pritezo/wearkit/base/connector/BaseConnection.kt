/*
 * Holds one established BLE link for a connector. The link's client handle, device address, write
 * batch limit, main write characteristic and notification stream are copied from a Params object
 * once, at construction. A Factory turns Params into a concrete subclass, and subclasses free
 * their own resources in release.
 */
package com.pritezo.wearkit.base.connector

import android.bluetooth.BluetoothGattCharacteristic
import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleException
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class BaseConnection internal constructor(params: Params) {

    /**
     * All five values are read from Params here, so both lateinit fields of Params must be set
     * before construction or it throws. Later changes to Params are not seen by this connection.
     */
    val rxBleConnection = params.rxBleConnection
    val deviceMacAddress = params.deviceMacAddress
    val mtuMaxBatchSize = params.mtuMaxBatchSize
    val writeCharacteristic = params.mainWriteCharacteristic
    val notifyObservable = params.mainNotifyObservable

    /**
     * Called when the connection is released. Release resources used by this connection here.
     */
    abstract fun release(disconnectedException: BleException)

    class Params(
        internal val rxBleConnection: RxBleConnection,
        internal val deviceMacAddress: String
    ) {
        // Defaults to 20 bytes per write unless it is changed before the connection is built.
        @Volatile
        internal var mtuMaxBatchSize: Int = 20
        @Volatile
        internal lateinit var mainWriteCharacteristic: BluetoothGattCharacteristic
        @Volatile
        internal lateinit var mainNotifyObservable: Observable<ByteArray>
    }

    interface Factory<T : BaseConnection> {
        fun create(params: Params): T
    }
}
