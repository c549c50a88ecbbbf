/*
 * For a keyed track event, reads the playback entry for its key from the use case's entriesByKey;
 * null and other event types do nothing.
 */
package com.caldatro.hayloufun.sport.playtrack

import trackevent.KeyedTrackEvent
import trackevent.TrackEvent

internal suspend fun SportPlayTrackActivity.lookupPlaybackKey(
    event: TrackEvent?
) {
    if (event != null) {
        when (event) {
            is KeyedTrackEvent -> {
                val key = event.key
                mViewModel.playbackTrackUseCase.entriesByKey[key]
            }
        }
    }
}
