/*
 * Ends the quick-reply producer: a result sends its flag, and a failure logs the error code and
 * sends false. Both paths close the channel so awaitClose returns.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import app.util.AppLogger
import rf.LogExporter

import kotlinx.coroutines.channels.ProducerScope

class SetQuickReplyCallback(private val scope: ProducerScope<Any?>) : GeneralCallback {
    override fun mutualFail(errorCode: Int) {
        AppLogger.logWithCode(errorCode, 4, "setQuickReplyContent mutualFail ")
        // Failure still emits a value, so collectors get false rather than an empty flow.
        scope.trySend(false)
        scope.close()
    }

    override fun result(isSuccessful: Boolean) {
        scope.trySend(isSuccessful)
        LogExporter.writeLog("setQuickReplyContent result $isSuccessful", 4)
        scope.close()
    }
}
