/*
 * Waits two seconds, then reports the helper's current request as finished and successful.
 */
package com.caldatro.haylou.service.watch.dongxin

import kotlinx.coroutines.delay

class TransmissionCompleteTask(private val helper: DongxinWatchControlHelper) {
    suspend fun execute() {
        delay(2000)
        // currentRequest is read after the delay, so it reports whichever request is current at
        // that moment, which may not be the one current when execute started.
        helper.onRequestFinished(helper.currentRequest, true)
    }
}
