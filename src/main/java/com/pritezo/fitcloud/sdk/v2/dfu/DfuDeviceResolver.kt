/*
 * Resolves the Bluetooth device to use for a DFU update. If the connector is connected, it first
 * asks the device to enter DFU through the settings feature, waits one second, and maps the reply
 * and any errors to DFU exceptions. It then emits the connector's device.
 */
package com.pritezo.fitcloud.sdk.v2.dfu

import android.bluetooth.BluetoothDevice
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.mapError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Default implementation: enters DFU via the connected device's settings feature, then returns
 * the connected device directly.
 */
internal class DfuDeviceResolver(
    private val connector: FcConnector,
) : DfuDeviceSource {

    override fun prepareDfu(dfuMode: FcDfuManager.DfuMode, dfuType: FcDfuManager.DfuType): Single<BluetoothDevice> {
        // Only the CONNECTED state sends the enter request; any other state completes at once, so
        // the device lookup still runs.
        val enter = if (connector.connectorState == ConnectorState.CONNECTED) {
            connector.settingsFeature().requestEnterDfu()
                .delay(1000, TimeUnit.MILLISECONDS)
                .map(DfuEnterResponseMapper)
                .mapError(DfuErrorMapper)
                .ignoreElement()
        } else {
            Completable.complete()
        }
        // findDevice() runs when prepareDfu is called, so connector.device is read before the
        // enter request, but it is emitted only after that request completes.
        return enter.andThen(findDevice())
    }

    private fun findDevice(): Single<BluetoothDevice> {
        val device = connector.device
        // A missing device ends the Single with an error rather than emitting null.
        return if (device == null) {
            // Error code 2: device not found
            Single.error(FcDfuException.device(2))
        } else {
            Single.just(device)
        }
    }
}
