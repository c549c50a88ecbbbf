/*
 * Drives the AliAgentSdk link for each BLE connection. Connector states are mapped to a connected
 * flag. Each flip to true starts GATT service discovery, and each flip to false disposes discovery
 * and stops both protocol handlers. Discovery looks up ZaltaVoManager's service with its notify
 * and write characteristics. On success the pair goes to a lazily created ZaltaVoManager, and a
 * missing service or characteristic falls back to a lazily created OldCompat. Each setup stops the
 * other handler before starting. Both instances are reused across reconnects until release.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.zaltavo

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import com.alibaba.aliagentsdk.AliAgentSdk
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.v2.features.ConfigSource
import com.pritezo.fitcloud.sdk.v2.features.FcConfigFeature
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import logging.LogHolder

/**
 * Picks one protocol per connection. ZaltaVoManager is used when the service has both the notify
 * and write characteristics, OldCompat otherwise.
 */
class ZaltaVoFeature(
    context: Context,
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature
) : ConfigSource {

    companion object {
        private const val TAG = "Fc#ZaltaVo"
    }

    /**
     * A single SDK instance, initialised in init and handed to whichever handler gets created.
     */
    private val sdk = AliAgentSdk.getInstance()

    /**
     * Volatile so the latest discovery subscription is visible across threads; startDiscovery
     * disposes the previous one before replacing it.
     */
    @Volatile
    private var discoverySubscription: Disposable? = null

    /**
     * Each handler stays null until its protocol is first chosen, then is kept and reused on later
     * connections.
     */
    private var oldCompat: OldCompat? = null
    private var newCompat: ZaltaVoManager? = null

    /**
     * Holds the two characteristics CharacteristicsMapper found; both are non-null because the
     * mapper throws otherwise.
     */
    class CharacteristicPair(
        val notifyCharacteristic: BluetoothGattCharacteristic,
        val writeCharacteristic: BluetoothGattCharacteristic
    )

    /**
     * Property initializers and init blocks run in declaration order, so the SDK is initialised
     * before connectionSubscription can deliver a connected event.
     */
    init {
        sdk.init(context, true, true)
    }

    /**
     * With distinctUntilChanged, repeated CONNECTED states don't restart discovery; for example
     * CONNECTED, CONNECTED, DISCONNECTED yields only true, then false.
     */
    private val connectionSubscription = connector.observerConnectorState()
        .map(ConnectedMapper.MAPPER)
        // React only when the connected flag flips
        .distinctUntilChanged()
        .subscribe({
            if (it) {
                LogHolder.logger.tag(TAG)
                LogHolder.logger.debug("start:%s", Thread.currentThread().name)
                startDiscovery()
            } else {
                LogHolder.logger.tag(TAG)
                LogHolder.logger.debug("stop:%s", Thread.currentThread().name)
                stopAll()
            }
        }, IgnoreErrorConsumer.IGNORE)

    /**
     * Handlers are stopped but not cleared, so the next connection reuses them.
     */
    private fun stopAll() {
        discoverySubscription?.dispose()
        oldCompat?.stop()
        newCompat?.stop()
    }

    /**
     * Disposes any discovery still running, so a stale result from an earlier connection cannot
     * set up a handler.
     */
    private fun startDiscovery() {
        discoverySubscription?.dispose()
        // The connection is read when the connected event arrives; if there is none, nothing is
        // set up until the next flip to connected.
        val connection = connector.connector.connection
        if (connection == null) {
            LogHolder.logger.tag(TAG)
            LogHolder.logger.warn("connection is null")
            return
        }
        discoverySubscription = connection.rxBleConnection.discoverServices()
            .flatMap(ServiceFinder.SERVICE_FINDER)
            .map(CharacteristicsMapper.CHARACTERISTICS_MAPPER)
            .subscribe({
                setupNewCompat(connection, it)
            }, {
                // Devices without the new service or characteristics use the old protocol
                if (it is BleCharacteristicNotFoundException || it is BleServiceNotFoundException) {
                    setupOldCompat(connection)
                } else {
                    LogHolder.logger.tag(TAG)
                    LogHolder.logger.error(it, "unknown error")
                }
            })
    }

    private fun setupNewCompat(connection: FcConnection, pair: CharacteristicPair) {
        LogHolder.logger.tag(TAG)
        LogHolder.logger.debug("setupNewCompat")
        // If the device is null, the name passed to start is null.
        val device = connector.connector.device
        val deviceName = device?.name
        // Stops the old protocol first so it isn't left running beside the new one.
        oldCompat?.stop()
        val compat = newCompat ?: ZaltaVoManager(connector, sdk).also { newCompat = it }
        compat.start(connection, pair, deviceName)
    }

    private fun setupOldCompat(connection: FcConnection) {
        LogHolder.logger.tag(TAG)
        LogHolder.logger.debug("setupOldCompat")
        // Returns before stopping newCompat or starting OldCompat when deviceInfo marks feature
        // 299 unsupported.
        if (configFeature.deviceInfo.isUnSupportFeature(299)) {
            LogHolder.logger.tag(TAG)
            LogHolder.logger.debug("UnSupport ALI_AGENT")
            return
        }
        newCompat?.stop()
        val compat = oldCompat ?: OldCompat(connector, sdk).also { oldCompat = it }
        compat.start()
    }

    /**
     * connectionSubscription is disposed first, so no new connected event can start discovery
     * during teardown.
     */
    override fun release() {
        LogHolder.logger.tag(TAG)
        LogHolder.logger.debug("release")
        connectionSubscription.dispose()
        discoverySubscription?.dispose()
        oldCompat?.release()
        newCompat?.stop()
    }

    /**
     * Stateless, so the single companion instance is shared by every subscription.
     */
    private class ConnectedMapper : Function<ConnectorState, Boolean> {
        companion object {
            val MAPPER = ConnectedMapper()
        }

        override fun apply(it: ConnectorState): Boolean {
            return it == ConnectorState.CONNECTED
        }
    }

    /**
     * Swallows errors from the connector-state stream. After such an error the stream has ended,
     * so discovery no longer follows connection changes.
     */
    private class IgnoreErrorConsumer : Consumer<Throwable> {
        companion object {
            val IGNORE = IgnoreErrorConsumer()
        }

        override fun accept(t: Throwable) {
            ignoreError(t)
        }

        private fun ignoreError(it: Throwable) {

        }
    }

    /**
     * getService errors with BleServiceNotFoundException when the device lacks the service, which
     * startDiscovery treats as the old-protocol case.
     */
    private class ServiceFinder : Function<RxBleDeviceServices, SingleSource<out BluetoothGattService>> {

        companion object {
            val SERVICE_FINDER = ServiceFinder()
        }

        override fun apply(it: RxBleDeviceServices): SingleSource<out BluetoothGattService> {
            return it.getService(ZaltaVoManager.SERVICE_UUID)
        }
    }

    private class CharacteristicsMapper : Function<BluetoothGattService, CharacteristicPair> {

        companion object {
            val CHARACTERISTICS_MAPPER = CharacteristicsMapper()
        }

        /**
         * Notify is checked before write, so when both are missing the exception names
         * NOTIFY_UUID; either one missing leads startDiscovery to fall back to OldCompat.
         */
        override fun apply(it: BluetoothGattService): CharacteristicPair {
            val notifyCharacteristic =
                it.getCharacteristic(ZaltaVoManager.NOTIFY_UUID)
            if (notifyCharacteristic == null) {
                throw BleCharacteristicNotFoundException(
                    ZaltaVoManager.NOTIFY_UUID
                )
            }
            val writeCharacteristic =
                it.getCharacteristic(ZaltaVoManager.WRITE_UUID)
            if (writeCharacteristic == null) {
                throw BleCharacteristicNotFoundException(
                    ZaltaVoManager.WRITE_UUID
                )
            }
            return CharacteristicPair(notifyCharacteristic, writeCharacteristic)
        }
    }


}
