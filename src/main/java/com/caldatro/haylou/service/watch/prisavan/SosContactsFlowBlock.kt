/*
 * Sends one emergency contact to the watch and reports the outcome as a single-result producer
 * block. The contact is built from the first entry of the SOS list, and the reply goes through
 * SetSosContactsCallback. The first success sends its value and closes the channel, and the first
 * failure closes it with the error. A 20-second timer cancels the scope if no reply comes.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.EmergencyContact
import com.brarivia.protocol.data.bean.SosInfo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SosContactsFlowBlock(private val info: SosInfo) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        // Guards against a second completion from a late callback, the timer or the close handler.
        var isCompleted = false
        val onSuccess: (Any?) -> Unit = { value ->
            if (!isCompleted) {
                isCompleted = true
                producerScope.trySend(value)
                producerScope.close()
            }
        }
        val onFailure: (Throwable) -> Unit = { throwable ->
            if (!isCompleted) {
                isCompleted = true
                producerScope.close(throwable)
            }
        }

        val info = this.info
        // Only the first entry is used, and any further contacts in the list are not sent.
        val contactInfo = info.list.firstOrNull()
        val emergencyContact = if (contactInfo != null) {
            EmergencyContact(
                contactInfo.number,
                contactInfo.name
            )
        } else {
            // An empty list still makes the call, with a contact whose number and name are both
            // empty.
            EmergencyContact("", "")
        }
        // The callback gets the whole info object, not just the chosen entry, along with both
        // completion handlers.
        val callback = SetSosContactsCallback(onFailure, info, onSuccess)
        BluetoothSDK.setEmergencyContact(emergencyContact, callback)

        // Gives up if neither callback has fired within 20 seconds
        producerScope.launch {
            delay(20L.toDuration(DurationUnit.SECONDS))
            if (!isCompleted) {
                isCompleted = true
                // Ends the block by cancellation rather than by closing the channel.
                producerScope.cancel("callbackFlowOnce timeout")
            }
        }
        val onClose = { isCompleted = true }
        producerScope.awaitClose(onClose)
    }
}
