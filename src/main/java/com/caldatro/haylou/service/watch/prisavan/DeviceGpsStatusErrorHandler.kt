/*
 * Closes a GPS ephemeris status channel with the reported error, but only if nothing has finished
 * the request yet. Once done is set, further errors are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.GpsEphemerisStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class DeviceGpsStatusErrorHandler(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<GpsEphemerisStatus>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!done.element) {
            done.element = true
            scope.close(e)
        }
    }
}
