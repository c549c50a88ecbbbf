/*
 * Supplies the device's battery status in one of two ways, chosen from feature 537 of the current
 * device info and chosen again each time device info changes. Supporting devices get one request
 * once connected, followed by pushed battery messages. Other devices are polled on a timer while
 * connected. Both paths call requestBattery, which sends packet (2, 27), waits for (2, 28) and
 * parses it. batteryObservable is shared, so every subscriber gets the same upstream.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.apis.ability.base.FcBatteryAbility
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendSingleResponse
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.wearkit.base.connector.ConnectorState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

internal class BatteryAbilityImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl
) : FcBatteryAbility {

    // Devices with feature 537 push battery changes as messages, others are polled.
    private val batteryObservable: Observable<FcBatteryStatus> = configFeature
        .observerDeviceInfo()
        .startWithItem(configFeature.deviceInfo)
        .switchMap { deviceInfo ->
            if (deviceInfo.isSupportFeature(537)) {
                // Concat subscribes to the message stream only after the first request succeeds,
                // so messages that arrive before that are not seen.
                observeByRequestAndMessage()
            } else {
                observeByPolling()
            }
        }
        .share()

    private fun observeByRequestAndMessage(): Observable<FcBatteryStatus> {
        return Observable.concat(
            requestBatteryWhenConnected().toObservable(),
            connector.messageFeature().observerMessage()
                .filter { it.isBatteryMessage() }
                .map { it.toBatteryStatus() }
        )
    }

    private fun observeByPolling(): Observable<FcBatteryStatus> {
        // The current state is emitted first so that a device that is already connected starts
        // polling at once; switchMap restarts polling on each new CONNECTED emission.
        return connector.connector.observeState()
            .startWithItem(connector.connector.state)
            .filter { it.isConnected() }
            .switchMap {
                // The first poll runs after 1 s and then every 7.5 s; switchMapSingle drops a
                // request still pending when the next tick arrives.
                Observable.interval(1000, 7500, TimeUnit.MILLISECONDS)
                    .switchMapSingle { requestBattery() }
                    .retryWhen { it.flatMap { throwable -> throwable.retryDelayOnError() } }
                    .onErrorComplete()
            }
    }

    private fun requestBatteryWhenConnected(): Single<FcBatteryStatus> {
        // fromCallable reads the state at each subscription, so every retry that waits on this
        // Single sees the current state.
        val connected = connector.connector.observeState()
            .startWith(Observable.fromCallable { connector.connector.state })
            .filter { it.isConnected() }
            .firstOrError()
        return connected.flatMap { _ ->
            requestBattery()
                .retryWhen { errors ->
                    // After a disconnect wait for the next connection, otherwise retry after a pause
                    errors.flatMapSingle { e ->
                        val delay = if (e is BleDisconnectedException) connected else Single.timer(
                            7500,
                            TimeUnit.MILLISECONDS
                        )
                        // Retries have no limit: after a disconnect, the next attempt waits for a
                        // new connection; after any other error, it waits 7.5 s.
                        delay
                    }
                }
        }
    }

    private fun FcMessageInfo.isBatteryMessage(): Boolean {
        return type == 91 && data is FcBatteryStatus
    }

    private fun FcMessageInfo.toBatteryStatus(): FcBatteryStatus {
        // The cast holds only because isBatteryMessage is checked first in the stream.
        return data as FcBatteryStatus
    }

    private fun ConnectorState.isConnected(): Boolean {
        return this == ConnectorState.CONNECTED
    }

    /**
     * Returning an error stops the polling retry; returning a timer schedules a new attempt.
     */
    private fun Throwable.retryDelayOnError(): Observable<Long> {
        return if (this is BleDisconnectedException) {
            Observable.error(this)
        } else {
            Observable.timer(7500, TimeUnit.MILLISECONDS)
        }
    }

    private fun parseBatteryStatus(packet: FcProtocolPacket): FcBatteryStatus {
        return packet.keyData?.let {
            if (it.size >= 3) {
                // The flag is true only when byte 0 is 1, and bytes 1 and 2 pass through
                // unchanged; for example, [1, 80, 0] gives (true, 80, 0). Any further bytes are
                // ignored.
                FcBatteryStatus(it[0] == 1.toByte(), it[1], it[2])
            } else {
                throw FcFormatException(packet)
            }
        } ?: throw FcFormatException(packet)
    }

    override val isSupportObserve: Boolean
        get() = configFeature.deviceInfo.isSupportFeature(537)

    override fun observeBattery(): Observable<FcBatteryStatus> {
        // share() makes all subscribers use one upstream, which starts with the first subscriber
        // and is disposed when the last one leaves.
        return batteryObservable
    }

    override fun requestBattery(): Single<FcBatteryStatus> {
        return connector.sendSingleResponse(
            FcProtocolPacket(2, 27),
            FcProtocolPacket(2, 28)
        ).map { parseBatteryStatus(it) }
    }
}
