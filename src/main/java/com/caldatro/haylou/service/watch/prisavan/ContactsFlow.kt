/*
 * Sends a contact list to the watch through the Bluetooth SDK and turns the single reply into a
 * Flow. The success and failure callbacks, a 20-second timer and the close handler all share the
 * finished flag, so whichever fires first wins and the others do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact
import com.brarivia.protocol.data.bean.ContactInfo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import rf.LogExporter

fun setContactsFlow(
    contacts: List<ContactInfo>,
    prisaVanWatchControlHelper: PrisaVanWatchControlHelper,
): Flow<Any> = callbackFlow {
    // set once the flow has delivered a result, failed, timed out or been closed
    var finished = false
    val onSuccess: (Any) -> Unit = {
        if (!finished) {
            finished = true
            // trySend does not suspend, and close right after it means collectors see one value
            // and then completion.
            trySend(it)
            close()
        }
    }
    val onFailure: (Throwable) -> Unit = {
        if (!finished) {
            finished = true
            close(it)
        }
    }
    // Copies each ContactInfo field by field into the SDK's Contact type, keeping the list order;
    // an empty list is still sent.
    val contactList = contacts.map {
        Contact(it.id, it.name, it.number, it.colorR, it.colorG, it.colorB)
    }
    LogExporter.writeLog("setContacts $contactList", 4)
    BluetoothSDK.setContacts(
        contactList,
        SetContactsCallback(onFailure, contacts.toMutableList(), onSuccess)
    )
    // give up when the watch does not answer within 20 seconds
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!finished) {
            finished = true
            // Cancels the whole producer scope; a late SDK reply is then dropped because finished
            // is already true.
            this@callbackFlow.cancel("callbackFlowOnce timeout")
        }
    }
    // Also runs when the collector stops early, so later callbacks are ignored.
    awaitClose { finished = true }
}
