/*
 * Pushes quick-reply texts to the watch and reports one Boolean through a producer channel. The
 * SDK callback, an immediate true for an empty list, and a one-second fallback share the isRun
 * flag, so whichever fires first sends and closes.
 */
package com.caldatro.haylou.service.watch.nadal

import app.contacts.ContactCache
import com.google.gson.Gson
import com.caldatro.module_device.util.ext.CommonUtils
import com.yc.nadalsdk.bean.SmsReplyInfo
import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rf.LogExporter

internal suspend fun NadalWatchControlHelper.setQuickReplyContentFlow(
    list: List<QuickReplyBean>,
    scope: ProducerScope<Boolean>,
) {
    var isRun = false
    // Sends only the first result, then closes the channel
    val onResult: (Boolean) -> Unit = { e ->
        if (!isRun) {
            isRun = true
            scope.trySend(e)
            scope.close()
        }
    }
    val smsList = list.map { SmsReplyInfo(it.content) }
    LogExporter.writeLog("setQuickReplyContent list $smsList", 4)
    ContactCache.getInstance()
    // Saves the full list as JSON before the sync, whatever the watch later answers.
    CommonUtils.putValue("msgSmsQuickReplyContentList", Gson().toJson(list))
    bleConnection.syncSmsReplyContent(smsList, onResult)
    if (list.isEmpty()) {
        onResult(true)
    }
    scope.launch {
        // After 1000 ms without an answer, success is assumed.
        delay(1000)
        if (!isRun) {
            isRun = true
            scope.trySend(true)
            scope.close()
        }
    }
    scope.awaitClose { isRun = true }
}
