/*
 * Flow collector that logs every playback error value, null included, and finishes the activity
 * through finishByResult only for a non-null error.
 */
package com.caldatro.hayloufun.sport.playtrack

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

class PlaybackErrorCollector<T>(
    private val activity: SportPlayTrackActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val error = value as SportPlayTrackViewModel.MapPlaybackError?
        LogExporter.writeLog("playbackError $error", Log.WARN)
        error ?: return
        activity.finishByResult()
    }
}
