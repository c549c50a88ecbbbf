/*
 * Mirrors every pause state from playback onto the view model. It adds a finish signal and a
 * delayed follow-up when playback reports PlayFinish without being paused.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.caldatro.hayloufun.sport.playtrack.usecase.PlaybackTrackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 转发暂停状态; 播放结束 (PlayFinish) 时向 playFinishFlow 发 null, 500ms 后再发一次 reason 为空的暂停状态.
 */
internal class PauseStateCollector(
    private val model: SportPlayTrackViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<PlaybackTrackUseCase.PlaybackPauseState> {
    override suspend fun emit(value: PlaybackTrackUseCase.PlaybackPauseState) {
        model.pauseStateFlow.tryEmit(value)
        // Only an unpaused state whose reason is PlayFinish triggers this; a paused finish is just
        // forwarded.
        if (value.paused.not() && value.reason == PlaybackTrackUseCase.WorkoutPlaybackPauseReason.PlayFinish) {
            model.playFinishFlow.tryEmit(null)
            // The follow-up runs in scope, so it is dropped if scope is cancelled within the 500
            // ms.
            scope.launch {
                delay(500L)
                model.pauseStateFlow.tryEmit(
                    PlaybackTrackUseCase.PlaybackPauseState(
                        paused = value.paused,
                        reason = null
                    )
                )
            }
        }
    }
}
