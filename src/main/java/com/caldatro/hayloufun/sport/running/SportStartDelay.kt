/*
 * Four seconds after a start, finishes starting the sport, but only if it is still started and not
 * stopping.
 */
package com.caldatro.hayloufun.sport.running

import android.content.Context
import logging.Logger2
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.hayloufun.sport.data.SportCache
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun startSportDelayed(context: Context) {
    delay(4000.toDuration(DurationUnit.MILLISECONDS))
    if (SportRunningManager.sportStarted && !SportRunningManager.sportStopping) {
        val watchControlHelper = getWatchControlHelper()
        // Device control starts only for a HaylouWatchControlHelper; other helpers skip it.
        if (watchControlHelper is HaylouWatchControlHelper) {
            SportRunningManager.deviceControl?.start(context)
        }
        // An existing session, such as a restored one, is kept. A new one takes the current time
        // in seconds as its start, plus SportCache's type and scene.
        if (SportRunningManager.workoutSession == null) {
            SportRunningManager.workoutSession = WorkoutSession(
                System.currentTimeMillis() / 1000,
                sportType = SportCache.sportType,
                sportRunType = SportCache.sportScene,
            ).also {
                Logger2.info("SportRunningManager", "create WorkoutSession $it")
            }
        }
        // The timer starts only when sportRunning is set.
        if (SportRunningManager.sportRunning) SportRunningManager.timerCore?.start()
    }
}
