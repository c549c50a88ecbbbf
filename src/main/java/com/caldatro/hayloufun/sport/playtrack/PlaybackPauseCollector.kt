/*
 * Flow collector that reacts to playback pause states: on a finished playback it draws the final
 * route and end marker, shows the final running data and removes the moving marker; on a resume by
 * the pause button it resets the map view.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.caldatro.hayloufun.sport.playtrack.usecase.PlaybackTrackUseCase
import kotlinx.coroutines.flow.FlowCollector

class PlaybackPauseCollector<T>(
    private val activity: SportPlayTrackActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pauseState = value as PlaybackTrackUseCase.PlaybackPauseState? ?: return
        val reason = pauseState.reason
        val isPaused = pauseState.isPaused

        // Both branches check that playback is not paused, so paused states change nothing.
        if (!isPaused && reason == PlaybackTrackUseCase.WorkoutPlaybackPauseReason.PlayFinish) {
            activity.drawPolyLine(activity.mViewModel.trackPoints.last())
            activity.drawEndMarker(activity.mViewModel.trackPoints.last())
            val s = activity.mViewModel.runningData.value
            if (s != null) activity.setSportDataInfo(s)
            activity.trackCurrentMarker?.remove()
            activity.trackCurrentMarker = null
            // The marker is removed and cleared before this map callback is queued.
            activity.mapView.getMapAsync(ActionMapCallback(activity, 0))
        }
        if (!isPaused && reason == PlaybackTrackUseCase.WorkoutPlaybackPauseReason.PauseButton) {
            // Without stored bounds the emission is ignored.
            val boundsBuilder = activity.mViewModel.mapBounds.value ?: return
            activity.setDefaultMap(boundsBuilder)
        }
    }

}
