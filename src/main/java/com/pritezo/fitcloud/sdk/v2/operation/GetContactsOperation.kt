/*
 * Asks the device for its contacts and gathers the replies into one list. protectedRun subscribes
 * a ContactsEmitterWrapper to incoming packets that pass ContactsFilter, then sends a command-2,
 * key-85 request; a failed send goes to the wrapper's onError. The wrapper parses each matching
 * packet into one SparseArray kept across packets, and emits and completes once it holds at least
 * the count announced in the packet's first byte. A 15-second gap without a matching packet ends
 * the operation with a timeout error.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import android.util.SparseArray

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions

import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class GetContactsOperation : FcProtocolOperation<List<FcContacts>>() {
    override fun protectedRun(
        emitter: ObservableEmitter<List<FcContacts>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue,
    ) {
        val emitterWrapper = ContactsEmitterWrapper(emitter, releaseSemaphore)
        // Subscribing before sending puts the listener in place before the request goes out, so an
        // early reply is not missed.
        fcProtocolQueue.receiveProtocolPacket()
            .filter(ContactsFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .subscribe(emitterWrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    cmdId = 2.toByte(),
                    keyId = 85.toByte()
                ),
                releaseSemaphore
            )
        } catch (e: Exception) {
            emitterWrapper.onError(e)
        }
    }

    class ContactsEmitterWrapper(
        emitter: ObservableEmitter<List<FcContacts>>,
        releaseSemaphore: FcReleaseSemaphore,
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<FcContacts>>(emitter, releaseSemaphore) {

        /**
         * Keyed by contact id, so a contact repeated across packets replaces the earlier one and
         * counts once; values come out in ascending id order.
         */
        private val contacts = SparseArray<FcContacts>(10)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parseContacts(packet)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parseContacts(packet: FcProtocolPacket) {
            val data = packet.keyData
            if (data.isNullOrEmpty()) {
                onError(FcFormatException(packet))
                return
            }
            val totalSize = data[0].toInt() and 0xff
            var offset = 1
            // Each entry: id, number length, number, name length, name
            while (offset < data.size) {
                try {
                    val id = data[offset++].toInt() and 0xff
                    val numberLen = data[offset++].toInt() and 0xff
                    val number = String(data, offset, numberLen, Charsets.UTF_8)
                    offset += numberLen
                    val nameLen = data[offset++].toInt() and 0xff
                    val name = String(data, offset, nameLen, Charsets.UTF_8)
                    offset += nameLen
                    contacts.put(id, FcContacts(name, number))
                } catch (e: Exception) {
                    onError(FcFormatException(packet))
                    return
                }
            }
            // With fewer contacts than announced, nothing is emitted and the wrapper waits for the
            // next packet or the timeout.
            if (contacts.size() >= totalSize) {
                val list = ArrayList<FcContacts>(contacts.size())
                for (i in 0 until contacts.size()) {
                    list.add(contacts.valueAt(i))
                }
                emitter.onNext(list)
                onComplete()
            }
        }
    }
}
