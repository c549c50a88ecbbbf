/*
 * Flow collector that passes each non-null emitted value, cast to LatLngBounds, to setDefaultMap;
 * null values are skipped.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.FlowCollector

class MapBoundsCollector<T>(
    private val activity: SportPlayTrackActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val boundsBuilder = value as LatLngBounds? ?: return
        activity.setDefaultMap(boundsBuilder)
    }
}
