/*
 * Ends a single location request: on the first update it cancels the given job, stops location
 * updates and clears WeatherDataHelper.isLocating. It then completes the waiting coroutine with
 * the location or, if null, with an exception.
 */
package com.caldatro.module_device.impl

import android.location.Location
import com.caldatro.haylou.utils.LocationUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OneShotLocationCallback(
    private val job: Job,
    private val continuation: CancellableContinuation<Location?>
) : LocationUtils.LocationChangeListener {
    override fun onLocationChanged(location: Location?) {
        job.cancel()
        LocationUtils.stopLocation()
        WeatherDataHelper.isLocating = false
        if (location != null) {
            // The isActive check avoids resuming a continuation that has already completed or been
            // cancelled.
            if (continuation.isActive) {
                continuation.resume(location)
            }
        } else {
            if (continuation.isActive) {
                continuation.resumeWithException(Exception("location is null "))
            }
        }
    }
}
