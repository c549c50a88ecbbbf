/*
 * Configures the device's emergency contact screen in two request-and-acknowledge rounds over the
 * protocol queue. protectedRun builds a header round (sendHeader) and, when the contact list is
 * non-empty, a contact round (sendContacts) that is only subscribed after the header round emits
 * its value. Each round first writes its packets through writeHeader or writeContacts, then waits
 * up to 15 seconds for the matching command-8 acknowledgement and maps it to an Int. The result is
 * the contact count acknowledged by the device, or 0 from the header round when there are no
 * contacts, or the device's non-zero header status delivered as a value by ErrorFunction.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * Both rounds read the same data: the header counts qrdList, capped at five, and the contact round
 * iterates the same first five entries.
 */
internal class SetEmergencyContactsOperation(
    val data: UserData
) : FcProtocolOperation<Int>() {

    companion object {

        /**
         * Sends at most 5 contacts. A url longer than 190 bytes is split: the first 190 bytes go with
         * the contact packet, the rest follows in a separate packet.
         */
        private fun writeContacts(operation: SetEmergencyContactsOperation, queue: FcProtocolQueue, semaphore: FcReleaseSemaphore, emitter: ObservableEmitter<Int>) {
            operation.data.qrdList?.let { qrdList ->
                if (qrdList.isNotEmpty()) {
                    // A list of 8 sends entries 0 to 4 only, matching the count written by
                    // writeHeader.
                    for (i in 0 until if (5 <= qrdList.size) 5 else qrdList.size) {
                        val element = qrdList[i]

                        // Null and empty strings both give no bytes, so their length field becomes
                        // 0. toByteArray encodes as UTF-8, so the limits below count bytes, not
                        // characters.
                        val titleBytes = element.tagTitle?.takeIf { it.isNotEmpty() }?.toByteArray()
                        val urlBytes = element.tagUrl?.takeIf { it.isNotEmpty() }?.toByteArray()

                        val titleLength = if (titleBytes != null) {
                            val len = titleBytes.size
                            if (len > 60) 60 else len
                        } else 0

                        val urlTotalLength = if (urlBytes != null) {
                            val len = urlBytes.size
                            if (len > 366) 366 else len
                        } else 0

                        // A 300-byte url gives urlStartLength 190, leaving 110 bytes for the
                        // continuation packet.
                        val urlStartLength = if (urlTotalLength > 190) 190 else urlTotalLength

                        // Layout: title length, url total length in two big-endian bytes, length
                        // of the url part in this packet, then title bytes and the first url part.
                        // A 10-byte title with a 300-byte url gives 4 + 10 + 190 = 204 bytes.
                        val buffer = ByteArray(4 + titleLength + urlStartLength)
                        buffer[0] = titleLength.toByte()
                        // Two bytes are needed because the total can reach 366; 300 is stored as
                        // 0x01 and 0x2C.
                        buffer[1] = (urlTotalLength shr 8 and 0xFF).toByte()
                        buffer[2] = (urlTotalLength and 0xFF).toByte()
                        // Values above 127, such as 190, become negative bytes, but their low
                        // eight bits still equal the length.
                        buffer[3] = urlStartLength.toByte()

                        if (titleBytes != null && titleLength > 0) {
                            System.arraycopy(titleBytes, 0, buffer, 4, titleLength)
                        }
                        if (urlBytes != null && urlTotalLength > 0) {
                            System.arraycopy(urlBytes, 0, buffer, 4 + titleLength, urlStartLength)
                        }

                        // Contact packets use key id 5. The device acknowledges the whole round
                        // with key id 7 (see ContactAckFilter).
                        queue.sendProtocolPacket(
                            FcProtocolPacket(
                                cmdId = 8,
                                keyId = 5,
                                keyData = buffer
                            ), semaphore
                        )

                        // At most 366 - 190 = 176 bytes, which fits the single length byte of the
                        // continuation packet.
                        val urlRemainingLength = urlTotalLength - urlStartLength
                        if (urlRemainingLength > 0) {
                            val buffer1 = ByteArray(1 + urlRemainingLength)
                            buffer1[0] = urlRemainingLength.toByte()
                            if (urlBytes != null) {
                                System.arraycopy(urlBytes, urlStartLength, buffer1, 1, urlRemainingLength)
                            }
                            // Key id 6 carries the rest of the url and goes out right after its
                            // contact packet, before the next contact.
                            queue.sendProtocolPacket(
                                FcProtocolPacket(
                                    cmdId = 8,
                                    keyId = 6,
                                    keyData = buffer1
                                ), semaphore
                            )
                        }
                    }
                }
            }
            // Completing this emitter lets sendContacts subscribe to its acknowledgement listener.
            // An exception thrown by a send above ends the create with an error instead.
            emitter.onComplete()
        }

        /**
         * Sends the title (at most 70 bytes), the message (at most 175 bytes) and the contact count (at most 5).
         */
        private fun writeHeader(operation: SetEmergencyContactsOperation, queue: FcProtocolQueue, semaphore: FcReleaseSemaphore, emitter: ObservableEmitter<Int>) {
            val titleBytes = operation.data.title?.takeIf { it.isNotEmpty() }?.toByteArray()
            val messageBytes = operation.data.message?.takeIf { it.isNotEmpty() }?.toByteArray()

            val titleLength = if (titleBytes != null) {
                val len = titleBytes.size
                if (len > 70) 70 else len
            } else 0

            val messageLength = if (messageBytes != null) {
                val len = messageBytes.size
                if (len > 175) 175 else len
            } else 0

            // A null list counts as 0.
            val contactSizeValue = operation.data.qrdList?.let { qrdList ->
                if (qrdList.size > 5) 5 else qrdList.size
            } ?: 0

            // Layout: title length, message length, contact count, then title bytes and message
            // bytes. A 20-byte title and a 50-byte message give 3 + 20 + 50 = 73 bytes.
            val buffer = ByteArray(3 + titleLength + messageLength)
            buffer[0] = titleLength.toByte()
            buffer[1] = messageLength.toByte()
            buffer[2] = contactSizeValue.toByte()

            if (titleBytes != null && titleLength > 0) {
                System.arraycopy(titleBytes, 0, buffer, 3, titleLength)
            }
            if (messageBytes != null && messageLength > 0) {
                System.arraycopy(messageBytes, 0, buffer, 3 + titleLength, messageLength)
            }

            // The header uses key id 3, and the device replies with key id 4 (see
            // HeaderAckFilter).
            queue.sendProtocolPacket(
                FcProtocolPacket(
                    cmdId = 8,
                    keyId = 3,
                    keyData = buffer
                ), semaphore
            )

            // Completion is what triggers the subscription to the header acknowledgement listener
            // in sendHeader.
            emitter.onComplete()
        }
    }

    override fun protectedRun(
        emitter: ObservableEmitter<Int>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        // Wraps the caller's emitter together with the release semaphore. The single chain built
        // below is subscribed into it.
        val selfEmitter = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)

        // Nothing is sent yet. The header packet is written only when this observable is
        // subscribed.
        val header = sendHeader(releaseSemaphore, fcProtocolQueue)

        val observable = data.qrdList?.let { qrdList ->
            if (qrdList.isNotEmpty()) {
                val contacts = sendContacts(releaseSemaphore, fcProtocolQueue)
                // The contact round waits until the header round emits its 0, so contacts are
                // never written before the header is acknowledged. An error in the header round
                // ends the chain before any contact is sent.
                contacts.delaySubscription(header)
            } else {
                // With no contacts, the header's 0 is the final result.
                header
            }
        } ?: header

        // A non-zero header status becomes a normal value here. Other errors, including the
        // 15-second timeouts, still end the chain with an error.
        observable.onErrorReturn(ErrorFunction)
            .subscribe(selfEmitter)
    }

    private fun sendContacts(releaseSemaphore: FcReleaseSemaphore, queue: FcProtocolQueue): Observable<Int> {
        // Because of delaySubscription, the acknowledgement listener is subscribed only after
        // writeContacts completes. The first key-id-7 packet within 15 seconds is mapped to a
        // count, and otherwise firstOrError receives the timeout error.
        return queue.receiveProtocolPacket()
            .filter(ContactAckFilter)
            .timeout(15L, java.util.concurrent.TimeUnit.SECONDS)
            .firstOrError()
            .toObservable()
            .map(ContactCountMapper)
            .delaySubscription(
                Observable.create<Int> { emitter ->
                    writeContacts(this, queue, releaseSemaphore, emitter)
                }
            )
    }

    /**
     * Matches command 8, key id 7, the acknowledgement of the contact round.
     */
    private object ContactAckFilter : Predicate<FcProtocolPacket> {
        @Suppress("GrazieInspection")
        private fun apply(packet: FcProtocolPacket): Boolean {
            return packet.cmdId.toInt() == 8 &&
                packet.keyId.toInt() == 7
        }

        override fun test(t: FcProtocolPacket): Boolean = apply(t)
    }

    private object ContactCountMapper : Function<FcProtocolPacket, Int> {

        @Suppress("GrazieInspection")
        override fun apply(t: FcProtocolPacket): Int {
            val keyData = t.keyData
            if (!keyData.isNullOrEmpty()) {
                // The byte is read unsigned, so 0xFF gives 255 rather than -1.
                return keyData[0].toInt() and 0xFF
            }
            // An acknowledgement without payload carries no count and fails the chain.
            throw FcFormatException(t)
        }
    }

    //==============================================================================================
    private fun sendHeader(releaseSemaphore: FcReleaseSemaphore, queue: FcProtocolQueue): Observable<Int> {
        // Same shape as sendContacts: writeHeader runs first, then the first key-id-4 packet
        // within 15 seconds is mapped by HeaderResultMapper.
        return queue.receiveProtocolPacket()
            .filter(HeaderAckFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .firstOrError()
            .toObservable()
            .map(HeaderResultMapper)
            .delaySubscription(
                Observable.create<Int> { emitter ->
                    writeHeader(this, queue, releaseSemaphore, emitter)
                }
            )
    }

    /**
     * Matches command 8, key id 4, the acknowledgement of the header packet.
     */
    private object HeaderAckFilter : Predicate<FcProtocolPacket> {
        @Suppress("GrazieInspection")
        private fun apply(packet: FcProtocolPacket): Boolean {
            return packet.cmdId.toInt() == 8 &&
                packet.keyId.toInt() == 4
        }

        override fun test(t: FcProtocolPacket): Boolean = apply(t)
    }

    /**
     * A non-zero status from the device is raised as [StatusException2] so that it ends the chain
     * and is turned into the result by [ErrorFunction].
     */
    private object HeaderResultMapper : Function<FcProtocolPacket, Int> {

        @Suppress("GrazieInspection")
        override fun apply(t: FcProtocolPacket): Int {
            t.keyData?.takeIf { it.isNotEmpty() }?.let { keyData ->
                val status = keyData[0].toInt() and 0xFF
                if (status != 0) {
                    throw StatusException2(status)
                }
                // Returns 0 from apply itself, not just from the let block.
                return 0
            }
            // Reached when keyData is null or empty.
            throw FcFormatException(t)
        }
    }

    //==============================================================================================
    internal class StatusException2(val code: Int) : RuntimeException()

    /**
     * A StatusException2 becomes its code as the chain's value. Any other Exception is rethrown
     * unchanged, and a Throwable that is not an Exception is wrapped in Exception before being
     * rethrown.
     */
    private object ErrorFunction : Function<Throwable, Int> {
        override fun apply(t: Throwable): Int {
            return when (t) {
                is StatusException2 -> t.code
                is Exception -> throw t
                else -> throw Exception(t)
            }
        }
    }
}
