/*
 * Pushes the given contacts to the watch and reports a single Boolean through a callback-based
 * flow. Each contact becomes an SDK info object, and the sync starts with a callback that wraps
 * onResult. The first result closes the flow. A failed start reports false at once; otherwise a
 * 20-second timer cancels the flow if no result has arrived.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.ContactsInfo
import com.brarivia.protocol.data.bean.ContactInfo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

internal fun NadalWatchControlHelper.setContacts(contacts: List<ContactInfo>) =
    callbackFlow<Boolean> {
        var isDone = false
        // Delivers only the first result, then closes the flow
        val onResult: (Boolean) -> Unit = { result ->
            if (!isDone) {
                isDone = true
                trySend(result)
                close()
            }
        }
        val infos = MutableList(contacts.size) {
            ContactsInfo().apply {
                val info = contacts[it]
                name = info.name
                phone = info.number
                // Pinyin is set only when it is non-empty; otherwise the object keeps its default.
                if (info.pinyin.isNotEmpty()) pinYin = info.pinyin
            }
        }
        val response = bleConnection.syncContactsInfoToDevice(
            infos,
            NadalWatchControlHelper.ContactsSyncCallback(onResult, contacts.toMutableList())
        )
        if (!response.isSuccess) onResult(false)
        launch {
            delay(20.toDuration(DurationUnit.SECONDS))
            if (!isDone) {
                isDone = true
                this@callbackFlow.cancel("callbackFlowOnce timeout")
            }
        }
        // Once the flow closes, the callback and the timer both do nothing.
        awaitClose { isDone = true }
    }
