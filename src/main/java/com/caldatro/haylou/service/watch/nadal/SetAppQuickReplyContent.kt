/*
 * Saves the quick reply texts locally, sends them to the watch, and turns the SDK callback into a
 * one-shot callbackFlow. The first result is sent and closes the flow, and a 20-second timer
 * closes it with an error if no result comes.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.AppQuickReplyInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import app.contacts.ContactCache
import rf.LogExporter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

internal fun NadalWatchControlHelper.setAppQuickReplyContent(list: List<QuickReplyBean>) =
    callbackFlow<Any?> {
        // only the first of result, timeout or close is handled
        var finished = false
        val onResult: (Any?) -> Unit = { result ->
            if (!finished) {
                finished = true
                trySend(result)
                close()
            }
        }
        val content = list.map {
            AppQuickReplyInfo(it.content)
        }
        LogExporter.writeLog("setAppQuickReplyContent list $content", 4)
        // The replies are cached before the sync, so they stay saved even when the watch fails or
        // the call times out.
        ContactCache.saveMsgReply(list)
        bleConnection.syncAppQuickReplyContent(
            content,
            NadalWatchControlHelper.QuickReplySyncCallback(onResult)
        )
        launch {
            delay(20L.toDuration(DurationUnit.SECONDS))
            if (!finished) {
                finished = true
                // A timeout ends the flow with this Throwable, so the collector gets an exception,
                // not a null value.
                close(Throwable("callbackFlowOnce timeout"))
            }
        }
        // Setting finished on close, including cancellation by the collector, makes a late SDK
        // result be ignored.
        awaitClose { finished = true }
    }
