/*
 * Declares the connector contract for one BLE device with connection type T. A Builder collects
 * the main service and characteristic UUIDs plus logging and test options, and build hands the
 * builder to BaseConnectorImpl. Callers connect by BluetoothDevice, RxBleDevice or address, and
 * register operations to run once the link is up. They watch state and errors as streams and end
 * with disconnect, close or release.
 */
package com.pritezo.wearkit.base.connector

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.internal.BaseConnectorImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier
import java.util.UUID

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BaseConnector<T : BaseConnection> {

    class Builder<T : BaseConnection> internal constructor(
        internal val application: Application,
        internal val rxBleClient: RxBleClient,
        internal val processLifecycleObserver: ProcessLifecycleObserver,
        internal val bluetoothHelper: BluetoothHelper,
        internal val connectionFactory: BaseConnection.Factory<T>
    ) {
        /**
         * The three UUIDs are lateinit and build does not check them, so reading any of them
         * before both UUID setters are called throws UninitializedPropertyAccessException.
         */
        internal lateinit var mainWriteUUID: UUID
        internal lateinit var mainNotifyUUID: UUID
        internal lateinit var mainServiceUUID: UUID
        /**
         * Each setter returns the same builder so calls can be chained; the prefix stays empty
         * unless set.
         */
        internal var tagPrefix: String = ""
        internal var testDeviceNameRegex: String? = null
        internal var testStrictMode: Boolean = false

        fun setMainServiceUUID(uuid: UUID): Builder<T> {
            this.mainServiceUUID = uuid
            return this
        }

        fun setMainCharacteristicUUID(writeCharacteristicUUID: UUID, notifyCharacteristicUUID: UUID): Builder<T> {
            this.mainWriteUUID = writeCharacteristicUUID
            this.mainNotifyUUID = notifyCharacteristicUUID
            return this
        }

        fun setTagPrefix(tagPrefix: String): Builder<T> {
            this.tagPrefix = tagPrefix
            return this
        }

        fun setTestDeviceNameRegex(testDeviceNameRegex: String?): Builder<T> {
            this.testDeviceNameRegex = testDeviceNameRegex
            return this
        }

        fun setTestStrictMode(testStrictMode: Boolean): Builder<T> {
            this.testStrictMode = testStrictMode
            return this
        }

        fun build(): BaseConnector<T> {
            return BaseConnectorImpl(this)
        }
    }

    /**
     * 等待连接成功后的操作
     */
    fun interface PreConnectedOperation<C : BaseConnection> {
        /**
         * Registration takes PreConnectedOperation<in T>, so an operation written for a supertype
         * of T can be used with a connector of T.
         */
        fun execute(connector: BaseConnector<out C>, connection: C): Completable
    }

    /**
     * Adds an operation which will be executed after connection establishment.
     */
    fun registerPreConnectedOperation(operation: PreConnectedOperation<in T>)

    /**
     * Takes a Supplier, so a new CompletableSource can be produced each time one is requested
     * instead of reusing a single instance.
     */
    fun registerPreConnectedOperation(supplier: Supplier<CompletableSource>)

    fun setControlConnectedOperation(operation: Completable?)

    val connection: T?

    val state: ConnectorState

    val device: BluetoothDevice?

    fun observeState(): Observable<ConnectorState>

    fun connect(bluetoothDevice: BluetoothDevice)

    fun connect(rxBleDevice: RxBleDevice)

    /**
     *  @param address of device for connection
     */
    fun connect(address: String)

    fun reconnect()

    /**
     * Only an ActiveDisconnect is accepted here, and its allowAutoReconnect flag is what
     * DisconnectedReason.isAllowAutoReconnect later reports.
     */
    fun disconnect(reason: DisconnectedReason.ActiveDisconnect)

    fun close()

    fun release()

    fun observeError(): Observable<ConnectorError>

    fun setAutoReconnectMode(mode: AutoReconnectMode)

    fun newPreConnectedSignal()

    fun getDisconnectedReason(): DisconnectedReason?

    fun bleDisconnectException(): BleException?

    fun getNextRetryTime(): Long

}
