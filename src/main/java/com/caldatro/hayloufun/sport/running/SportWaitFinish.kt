/*
 * Waits 30 seconds; if the sport is still stopping, forces the real finish with reason "by
 * timeout".
 */
package com.caldatro.hayloufun.sport.running

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun waitSportFinish() {
    delay(30000L.toDuration(DurationUnit.MILLISECONDS))
    if (SportRunningManager.sportStopping) {
        SportRunningManager.sportRealFinish("by timeout")
    }
}
