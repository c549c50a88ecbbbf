/*
 * Delivers the first GPS ephemeris status to the channel and then closes it normally. Calls made
 * after done is set are dropped.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.GpsEphemerisStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class DeviceGpsStatusSuccessHandler(
    private val done: Ref.BooleanRef,
    private val scope: ProducerScope<GpsEphemerisStatus>
) : (GpsEphemerisStatus) -> Unit {
    override fun invoke(status: GpsEphemerisStatus) {
        if (!done.element) {
            done.element = true
            // trySend does not suspend, so it works inside this plain function.
            scope.trySend(status)
            scope.close()
        }
    }
}
