/*
 * Turns the SDK's GPS status callback into calls on two handlers: a non-null status becomes a
 * GpsEphemerisStatus for the success handler, and a failure code becomes a PrisaVanException for
 * the error handler.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GpsStatusCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GpsStatus
import com.brarivia.protocol.data.bean.GpsEphemerisStatus
import rf.LogExporter

class GpsStatusForwarder(
    private val handler: DeviceGpsStatusErrorHandler,
    private val handler2: DeviceGpsStatusSuccessHandler,
) : GpsStatusCallback() {
    override fun onSuccess(payload: GpsStatus?) {
        LogExporter.writeLog("PrisaVan getDeviceGpsStatus $payload", 4)
        // A null payload is only logged, and neither handler is invoked.
        if (payload != null) {
            // Copies the validity window, then the firmware version and build, by position.
            val status = GpsEphemerisStatus(
                payload.agpsValidStartTime,
                payload.agpsValidEndTime,
                payload.gpsFirmwareVersion,
                payload.gpsFirmwareBuild,
            )
            handler2.invoke(status)
        }
    }
    override fun onFail(code: Int) {
        // Failure codes reach the caller wrapped in PrisaVanException.
        handler.invoke(PrisaVanWatchControlHelper.PrisaVanException(code))
    }
}
