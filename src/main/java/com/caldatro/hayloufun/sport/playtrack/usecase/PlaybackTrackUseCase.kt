package com.caldatro.hayloufun.sport.playtrack.usecase

import android.animation.TimeAnimator
import app.sport.playback.PlaybackProgressListener
import com.caldatro.hayloufun.sport.bean.SportRunningData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Drives a track playback: a TimeAnimator (through PlaybackProgressListener) moves progressFlow
 * from 0 to total over PLAYBACK_MILLIS; pauseFlow.pause is true while it runs and turns false with
 * the reason that ended it.
 */
class PlaybackTrackUseCase {

    enum class WorkoutPlaybackPauseReason { PauseButton, ScreenExit, PlayFinish, DataError }

    data class PlaybackPauseState(val pause: Boolean = false, val reason: WorkoutPlaybackPauseReason? = null)

    data class PlaybackProgress(
        val time: Long = 0L,
        val progress: Long = 0L,
        val startTime: Long = 0L,
        val duration: Long = PLAYBACK_MILLIS,
        val total: Long = PROGRESS_TOTAL,
        val durationMillis: Long = 0L,
    )

    val pauseFlow = MutableStateFlow(PlaybackPauseState())
    val progressFlow = MutableStateFlow(PlaybackProgress())
    /** Pause requests from the playback's own steps (e.g. no camera path); the screen acts on them. */
    val pauseRequests = MutableSharedFlow<WorkoutPlaybackPauseReason>(extraBufferCapacity = 4)
    /** Entries set to false hold the animator's time (see PlaybackProgressListener). */
    val pauseMap = HashMap<String, Boolean>()
    val emittedEvents = HashMap<String, Any>()

    private var animator: TimeAnimator? = null
    private var durationMillis = 0L

    fun setDurationMillis(millis: Long) {
        durationMillis = millis
    }

    /** Resets the progress for a new run; the workout's own duration is kept for the time shown. */
    fun loadTrack(data: SportRunningData) {
        pausePlayback(null)
        if (durationMillis <= 0L) durationMillis = data.duration * 1000L
        emittedEvents.clear()
        progressFlow.value = PlaybackProgress(durationMillis = durationMillis)
    }

    fun hasActiveTrack(): Boolean = animator?.isStarted == true

    fun startPlayback() {
        if (hasActiveTrack()) return
        emittedEvents.clear()
        pauseMap.clear()
        val state = Ref.ObjectRef<PlaybackProgress>()
        state.element = PlaybackProgress(durationMillis = durationMillis)
        progressFlow.value = state.element
        pauseFlow.value = PlaybackPauseState(pause = true)
        animator = TimeAnimator().apply {
            setTimeListener(
                PlaybackProgressListener(this@PlaybackTrackUseCase, Ref.LongRef(), Ref.LongRef(), Ref.LongRef(), state)
            )
            start()
        }
    }

    fun pause(reason: WorkoutPlaybackPauseReason) {
        pauseRequests.tryEmit(reason)
    }

    /** Stops a running playback; the state keeps the reason (null: reset without one). */
    fun pausePlayback(reason: WorkoutPlaybackPauseReason?) {
        val running = hasActiveTrack()
        animator?.cancel()
        animator = null
        if (running || reason == null) pauseFlow.value = PlaybackPauseState(pause = false, reason = reason)
    }

    companion object {
        const val PLAYBACK_MILLIS = 30_000L
        const val PROGRESS_TOTAL = 10_000L
    }
}
