/*
 * Asks the device for its custom card limits and stored cards, and combines the replies into one
 * FcCustomCardsLimit. protectedRun subscribes a CustomCardsLimitEmitterWrapper to packets that
 * pass CustomCardsLimitFilter, then sends a command-2, key -60 request; a failed send goes to the
 * wrapper's onError. Each reply starts with a 4-byte header, followed by card entries that are
 * added to a list kept across packets. Once the list reaches the announced count, the result is
 * emitted and the wrapper completes; a 15-second gap without a reply raises a timeout error.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCardsLimit

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions

import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class GetCustomCardsLimitOperation : FcProtocolOperation<FcCustomCardsLimit>() {
    override fun protectedRun(
        emitter: ObservableEmitter<FcCustomCardsLimit>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue,
    ) {
        val emitterWrapper = CustomCardsLimitEmitterWrapper(emitter, releaseSemaphore)
        fcProtocolQueue.receiveProtocolPacket()
            .filter(CustomCardsLimitFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .subscribe(emitterWrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    cmdId = 2.toByte(),
                    keyId = (-60).toByte()
                ),
                releaseSemaphore
            )
        } catch (e: Exception) {
            emitterWrapper.onError(e)
        }
    }

    class CustomCardsLimitEmitterWrapper(
        emitter: ObservableEmitter<FcCustomCardsLimit>,
        releaseSemaphore: FcReleaseSemaphore,
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, FcCustomCardsLimit>(emitter, releaseSemaphore) {

        /**
         * Cards are appended without checking ids, so a card sent in two packets is counted twice
         * toward totalSize.
         */
        private val cards = ArrayList<FcCustomCard>(10)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parseCustomCardsLimit(packet)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parseCustomCardsLimit(packet: FcProtocolPacket) {
            val data = packet.keyData
            // The header needs 4 bytes: the maximum count, a 2-byte maximum total length, and the
            // announced number of cards.
            if (data == null || data.size < 4) {
                onError(FcFormatException(packet))
                return
            }
            val maxSupportedCount = data[0].toInt() and 0xff
            // Big-endian: bytes 0x01 and 0x2C give 256 + 44 = 300.
            val maxTotalLength = ((data[1].toInt() and 0xff) shl 8) or (data[2].toInt() and 0xff)
            val totalSize = data[3].toInt() and 0xff
            var offset = 4
            // Each entry: id, title length, title, 2-byte content length, content
            while (offset < data.size) {
                try {
                    val id = data[offset++].toInt() and 0xff
                    val titleLen = data[offset++].toInt() and 0xff
                    val title = String(data, offset, titleLen, Charsets.UTF_8)
                    offset += titleLen
                    // The content length takes two bytes, high byte first, so content can be
                    // longer than 255 bytes.
                    val contentLen = ((data[offset++].toInt() and 0xff) shl 8) or (data[offset++].toInt() and 0xff)
                    val content = String(data, offset, contentLen, Charsets.UTF_8)
                    offset += contentLen
                    cards.add(FcCustomCard(id, title, content))
                } catch (e: Exception) {
                    // A truncated entry or a length past the end of the data ends the whole
                    // operation with a format error.
                    onError(FcFormatException(packet))
                    return
                }
            }
            // The limits reported are those of the packet that completes the count; earlier
            // headers only add their cards.
            if (cards.size >= totalSize) {
                val result = FcCustomCardsLimit(maxSupportedCount, maxTotalLength, cards)
                emitter.onNext(result)
                onComplete()
            }
        }
    }
}
