/*
 * Advances a playback clock on each TimeAnimator frame, excluding paused time, and publishes
 * progress through the use case's flows. Times live in shared Ref holders, so they persist between
 * frames.
 */
package app.sport.playback

import android.animation.TimeAnimator
import com.caldatro.hayloufun.sport.playtrack.usecase.PlaybackTrackUseCase
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

// 用于处理播放进度更新的时间监听器
class PlaybackProgressListener(
    private val useCase: PlaybackTrackUseCase,
    private val pausedTime: Ref.LongRef,
    private val lastFrameTime: Ref.LongRef,
    private val startTime: Ref.LongRef,
    private val stateRef:Ref.ObjectRef<PlaybackTrackUseCase.PlaybackProgress>
) : TimeAnimator.TimeListener {
    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        val map = useCase.pauseMap
        val progressFlow = useCase.progressFlow
        val pauseFlow = useCase.pauseFlow
        if (map.isEmpty() || map.all { it.value }) {
            lastFrameTime.element = totalTime
            // Example: totalTime 5000, startTime 1000 and pausedTime 500 give newTime 5500; with
            // duration 10000 and total 200, progress is 110.
            val newTime = totalTime + startTime.element - pausedTime.element
            val progress = (newTime.toDouble() / stateRef.element.duration
                    * stateRef.element.total).roundToLong()
            // Reaching the duration, or a duration of -1, cancels the animator and yields false,
            // which is emitted with a PlayFinish reason when it differs from the current pause
            // flag.
            val finished = when {
                newTime >= stateRef.element.duration -> {
                    animation!!.cancel()
                    false
                }

                stateRef.element.duration == -1L -> {
                    animation!!.cancel()
                    false
                }

                else -> true
            }
            if (finished != pauseFlow.value.pause) {
                if(!finished){
                    pauseFlow.tryEmit(
                        pauseFlow.value.copy(
                            pause = false,
                            reason = PlaybackTrackUseCase.WorkoutPlaybackPauseReason.PlayFinish
                        )
                    )
                }
            }
            stateRef.element=progressFlow.value.copy(
                time = newTime,
                progress = progress,
                startTime = startTime.element
            )
            progressFlow.tryEmit(stateRef.element)
        } else {
            // While paused, frame time accrues to pausedTime, so later newTime values exclude it.
            val delta = totalTime - lastFrameTime.element
            pausedTime.element += delta
            lastFrameTime.element = totalTime
        }
    }
}
