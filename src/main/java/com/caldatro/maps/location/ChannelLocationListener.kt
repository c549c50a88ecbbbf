/*
 * Bridges listener callbacks into a coroutine producer channel, so location updates can be
 * collected as a flow.
 */
package com.caldatro.maps.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope

internal class ChannelLocationListener(
    private val scope: ProducerScope<Location>
) : HaylouLocationListener {
    override fun onLocationChanged(location: Location, source: HaylouLocationSource) {
        // trySend never suspends, and a location the channel rejects is silently dropped.
        scope.trySend(location)
    }
}
