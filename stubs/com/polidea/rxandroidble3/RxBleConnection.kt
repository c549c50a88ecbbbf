// Stand-in for RxAndroidBle 3's connection (com.polidea.rxandroidble3, not served): the calls the SDK makes
// on an open link.
package com.polidea.rxandroidble3

import android.bluetooth.BluetoothGattCharacteristic
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.UUID

interface RxBleConnection {
    enum class RxBleConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING }

    val mtu: Int
    fun discoverServices(): Single<RxBleDeviceServices>
    fun requestMtu(mtu: Int): Single<Int>
    fun setupNotification(characteristic: BluetoothGattCharacteristic, mode: NotificationSetupMode): Observable<Observable<ByteArray>>
    fun setupNotification(uuid: UUID, mode: NotificationSetupMode): Observable<Observable<ByteArray>>
    fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, bytes: ByteArray): Single<ByteArray>
    fun writeCharacteristic(uuid: UUID, bytes: ByteArray): Single<ByteArray>
    fun createNewLongWriteBuilder(): LongWriteOperationBuilder

    /** Splits [setBytes] into writes of at most the batch size. */
    interface LongWriteOperationBuilder {
        fun setBytes(bytes: ByteArray): LongWriteOperationBuilder
        fun setCharacteristic(characteristic: BluetoothGattCharacteristic): LongWriteOperationBuilder
        fun setCharacteristicUuid(uuid: UUID): LongWriteOperationBuilder
        fun setMaxBatchSize(maxBatchSize: Int): LongWriteOperationBuilder
        /**
         * The library's builder also takes ack and retry strategies for the batches; this stub has
         * no setter for either.
         */
        fun build(): Observable<ByteArray>
    }
}
