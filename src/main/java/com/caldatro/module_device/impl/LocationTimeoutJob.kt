/*
 * Timeout guard that runs alongside a pending location request.
 */
package com.caldatro.module_device.impl

import com.caldatro.haylou.utils.LocationUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import logging.Logger2
import java.util.concurrent.TimeoutException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Stops locating after 20 s and fails the pending request if it is still waiting.
internal suspend fun locationTimeoutJob(continuation: CancellableContinuation<*>) {
    delay(20000.toDuration(DurationUnit.MILLISECONDS))
    LocationUtils.stopLocation()
    // Only a request that has not yet resumed is failed, so a result that arrived first is left
    // alone; the locating flag is cleared before resuming.
    if (continuation.isActive) {
        Logger2.warn("WeatherDataHelper", "getLocation...timeout")
        WeatherDataHelper.isLocating = false
        val timeoutException = TimeoutException("getLocation...timeout")
        continuation.resumeWith(Result.failure(timeoutException))
    }
}
