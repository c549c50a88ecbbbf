/*
 * Converts each playback progress tick into a 3D camera config for the map and, once a whole
 * kilometre is passed, into a distance event. It depends on the cameraPath and latLngs prepared by
 * initSportRunningData, and a missing path pauses playback with DataError.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.caldatro.hayloufun.sport.playtrack.usecase.PlaybackTrackUseCase
import geo.pointAlongPath
import kotlinx.coroutines.flow.FlowCollector
import workout.map.DistanceChangedEvent
import workout.map.Workout3DPlaybackCameraConfig

/**
 * 进度换算 + 相机采样 + 距离事件发射.
 */
internal class PlaybackProgressCollector(
    private val model: SportPlayTrackViewModel,
) : FlowCollector<PlaybackTrackUseCase.PlaybackProgress> {
    override suspend fun emit(value: PlaybackTrackUseCase.PlaybackProgress) {
        val elapsed = value.elapsed
        val total = value.total

        // Progress is elapsed over total, so 3000 of 12000 gives 0.25. A total of 0 gives 0 and
        // the tick is skipped, so nothing is emitted at the very start.
        val progress = if (total > 0) elapsed.toDouble() / total else 0.0
        if (progress <= 0) {
            return
        }
        val path = model.cameraPath
        if (path == null) {
            model.playbackUseCase.pause(PlaybackTrackUseCase.WorkoutPlaybackPauseReason.DataError)
            return
        }
        val isMove = model.trackDistance > 500

        val latLngs = model.latLngs

        val dur = value.durationMillis
        // durationMs scales durationMillis by the uncapped progress: 0.25 of 60000 gives 15000.
        val durationMs = if (dur > 0) progress * dur else 0.0

        // Sampling is capped at 1.0, so progress past the end still samples the end of the path.
        val sample = path.sample(progress.coerceAtMost(1.0))
        val config = Workout3DPlaybackCameraConfig(
            markerPosition = latLngs.pointAlongPath(sample.markerDistance)!!,
            distanceM = sample.markerDistance,
            altitude = sample.cameraPosition.altitude,
            tilt = sample.pitch,
            bearing = sample.bearing,
            isMove = isMove,
            durationMs = durationMs.toLong()
        )
        model.cameraConfigFlow.tryEmit(config)
        // Integer division keeps whole kilometres: 2500.7 gives 2 and the key distance2, while
        // anything under 1000 gives 0 and no event.
        val distanceKm = config.distanceM.toInt() / 1000
        if (distanceKm > 0) {
            val key = "distance$distanceKm"
            if (model.playbackUseCase.emittedEvents[key] == null) {
                model.distanceEventFlow.tryEmit(
                    DistanceChangedEvent(
                        key = key,
                        distanceKm = distanceKm,
                    )
                )
            }
        }
    }
}
