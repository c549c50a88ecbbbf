/*
 * Turns each Boolean the flow emits into a track event on the view model's event channel: true
 * becomes a push success, and false a push failure built with its default arguments.
 */
package com.caldatro.hayloufun.sport.v2

import com.caldatro.hayloufun.sport.v2.bean.TrackEvent
import kotlinx.coroutines.flow.FlowCollector

class PushResultCollector(private val viewModel: TrackMapViewModel): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.eventChannel.send(
            if (value)
                TrackEvent.PushToDeviceTrackSuccess
             else
                TrackEvent.PushToDeviceTrackFailed()
        )
    }
}
