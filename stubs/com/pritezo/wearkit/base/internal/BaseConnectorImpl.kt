// Stand-in for the FitCloud wearkit's connector (vendor SDK, not served): opens the BLE link through the
// RxBleClient it is given, finds the main write and notify characteristics, makes the connection through
// the factory, runs the registered pre-connected operations in order and then reports CONNECTED; any
// error drops the link to DISCONNECTED and is reported on observeError. No automatic reconnect.
package com.pritezo.wearkit.base.internal

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.wearkit.base.connector.AutoReconnectMode
import com.pritezo.wearkit.base.connector.BaseConnection
import com.pritezo.wearkit.base.connector.BaseConnector
import com.pritezo.wearkit.base.connector.ConnectorError
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.connector.DisconnectedReason
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList

internal class BaseConnectorImpl<T : BaseConnection>(private val builder: BaseConnector.Builder<T>) : BaseConnector<T> {
    private val stateSubject = BehaviorSubject.createDefault(ConnectorState.DISCONNECTED)
    private val errorSubject = PublishSubject.create<ConnectorError>()
    private val operations = CopyOnWriteArrayList<(T) -> Completable>()
    private var controlOperation: Completable? = null
    private var linkDisposable: Disposable? = null
    private var rxBleDevice: RxBleDevice? = null
    private var disconnectedReason: DisconnectedReason? = DisconnectedReason.InitState
    private var bleException: BleException? = null
    private var autoReconnectMode = AutoReconnectMode.BALANCED

    @Volatile
    override var connection: T? = null
        private set

    override val state: ConnectorState get() = stateSubject.value ?: ConnectorState.DISCONNECTED

    override val device: BluetoothDevice? get() = rxBleDevice?.let { runCatching { it.bluetoothDevice }.getOrNull() }

    override fun registerPreConnectedOperation(operation: BaseConnector.PreConnectedOperation<in T>) {
        operations.add { connection -> operation.execute(this, connection) }
    }

    override fun registerPreConnectedOperation(supplier: Supplier<CompletableSource>) {
        operations.add { Completable.defer(supplier) }
    }

    override fun setControlConnectedOperation(operation: Completable?) { controlOperation = operation }

    /** The changes of state from now on (callers that need the current one start with [state]). */
    override fun observeState(): Observable<ConnectorState> = stateSubject.distinctUntilChanged().skip(1)

    override fun connect(bluetoothDevice: BluetoothDevice) = connect(bluetoothDevice.address)

    override fun connect(address: String) = connect(builder.rxBleClient.getBleDevice(address))

    override fun connect(rxBleDevice: RxBleDevice) {
        closeLink(null)
        this.rxBleDevice = rxBleDevice
        builder.bluetoothHelper.addDeviceCached(rxBleDevice)
        stateSubject.onNext(ConnectorState.PRE_CONNECTING)
        linkDisposable = rxBleDevice.establishConnection(false)
            .flatMapSingle { rxConnection ->
                stateSubject.onNext(ConnectorState.CONNECTING)
                rxConnection.discoverServices().flatMap { services ->
                    services.getService(builder.mainServiceUUID).map { service ->
                        val write = service.getCharacteristic(builder.mainWriteUUID)
                            ?: throw BleDisconnectedException(rxBleDevice.macAddress)
                        val notify = service.getCharacteristic(builder.mainNotifyUUID)
                            ?: throw BleDisconnectedException(rxBleDevice.macAddress)
                        val params = BaseConnection.Params(rxConnection, rxBleDevice.macAddress)
                        params.mtuMaxBatchSize = maxOf(20, rxConnection.mtu - 3)
                        params.mainWriteCharacteristic = write
                        params.mainNotifyObservable =
                            rxConnection.setupNotification(notify, NotificationSetupMode.DEFAULT).flatMap { it }.share()
                        builder.connectionFactory.create(params)
                    }
                }
            }
            .flatMapSingle { created ->
                connection = created
                stateSubject.onNext(ConnectorState.PRE_CONNECTED)
                Completable.concat(operations.map { it(created) })
                    .andThen(controlOperation ?: Completable.complete())
                    .andThen(Single.just(created))
            }
            .subscribe({
                disconnectedReason = null
                bleException = null
                stateSubject.onNext(ConnectorState.CONNECTED)
            }, { error ->
                errorSubject.onNext(ConnectorError(error, 0, false))
                closeLink(DisconnectedReason.ErrorUnknown(error), error as? BleException)
            })
    }

    override fun reconnect() {
        rxBleDevice?.let { connect(it) }
    }

    override fun disconnect(reason: DisconnectedReason.ActiveDisconnect) = closeLink(reason)

    override fun close() = closeLink(DisconnectedReason.ActiveClose)

    override fun release() {
        closeLink(DisconnectedReason.ActiveClose)
        stateSubject.onComplete()
        errorSubject.onComplete()
    }

    override fun observeError(): Observable<ConnectorError> = errorSubject

    override fun setAutoReconnectMode(mode: AutoReconnectMode) { autoReconnectMode = mode }

    /** Runs the pre-connected operations again on the open link. */
    override fun newPreConnectedSignal() {
        val current = connection ?: return
        stateSubject.onNext(ConnectorState.PRE_CONNECTED)
        Completable.concat(operations.map { it(current) }).subscribe(
            { stateSubject.onNext(ConnectorState.CONNECTED) },
            { error -> errorSubject.onNext(ConnectorError(error, 0, false)); closeLink(DisconnectedReason.ErrorUnknown(error)) }
        )
    }

    override fun getDisconnectedReason(): DisconnectedReason? = disconnectedReason

    override fun bleDisconnectException(): BleException? = bleException

    override fun getNextRetryTime(): Long = 0L

    private fun closeLink(reason: DisconnectedReason?, cause: BleException? = null) {
        linkDisposable?.dispose()
        linkDisposable = null
        val exception = cause ?: BleDisconnectedException(rxBleDevice?.macAddress ?: "")
        connection?.release(exception)
        connection = null
        if (reason != null) {
            disconnectedReason = reason
            bleException = exception
        }
        if (state != ConnectorState.DISCONNECTED) stateSubject.onNext(ConnectorState.DISCONNECTED)
    }

}
