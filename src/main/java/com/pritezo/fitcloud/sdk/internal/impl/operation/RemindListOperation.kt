/*
 * Requests the device's reminder list and parses the reply into FcRemind objects. protectedRun
 * subscribes a response wrapper to incoming packets filtered to cmd 0x02 / key 0xDC. It does this
 * before sending the request packet (0x02, 0xDB), so a quick reply is still seen. The wrapper
 * collects reminds across one or more packets, checking each entry's index against a running
 * sequence. It emits the list and completes once the sequence reaches the count in the header.
 * Send failures, parse failures and timeouts all end in the wrapper's onError.
 */
package com.pritezo.fitcloud.sdk.internal.impl.operation

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.ability.base.RemindAbilityImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.model.FcRemind
import com.pritezo.wearkit.base.model.config.TimeRangeConfig
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

class RemindListOperation : FcProtocolOperation<List<FcRemind>>() {

    override fun protectedRun(emitter: ObservableEmitter<List<FcRemind>>, releaseSemaphore: FcReleaseSemaphore, fcProtocolQueue: FcProtocolQueue) {
        val responseWrapper = RemindResponseWrapper(emitter, releaseSemaphore)

        fcProtocolQueue.receiveProtocolPacket()
            .filter(RemindPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .subscribe(responseWrapper)

        try {
            fcProtocolQueue.sendProtocolPacket(FcProtocolPacket(0x02, 0xDB.toByte()), releaseSemaphore)
        } catch (e: Exception) {
            responseWrapper.onError(e)
        }
    }

    object RemindPacketFilter : Predicate<FcProtocolPacket> {

        fun isRemindPacket(packet: FcProtocolPacket): Boolean {
            return packet.cmdId == 0x02.toByte() && packet.keyId == 0xDC.toByte()
        }

        override fun test(t: FcProtocolPacket): Boolean {
            return isRemindPacket(t)
        }
    }

    inner class RemindResponseWrapper(
        emitter: ObservableEmitter<List<FcRemind>>,
        releaseSemaphore: FcReleaseSemaphore
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<FcRemind>>(emitter, releaseSemaphore) {

        /**
         * Index the next entry must carry, starting at 0; kept across packets so a list split over
         * several packets continues rather than restarts.
         */
        private var sequence = 0
        private val reminds = ArrayList<FcRemind>(10)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parsePacket(packet)
            } catch (e: Exception) {
                // Fatal JVM errors are rethrown; any other failure, such as reading past the end
                // of keyData, ends the operation through onError.
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parsePacket(packet: FcProtocolPacket) {
            // Header: total remind count, then a second byte; followed by entries of
            // index, type, 2-byte data length and the remind data.
            val keyData = packet.keyData ?: return onError(FcFormatException(packet))
            if (keyData.size < 2) return onError(FcFormatException(packet))

            val reminddNum = keyData[0].toInt() and 0xff
            val remindIndex = keyData[1].toInt() and 0xff

            // A zero count or zero second header byte means there are no reminds, so an empty list
            // is emitted and the operation completes.
            if (reminddNum <= 0 || remindIndex <= 0) {
                emitter.onNext(emptyList())
                return emitter.onComplete()
            }

            var pos = 2
            while (pos < keyData.size) {
                val index = keyData[pos++].toInt() and 0xff
                // An out-of-order entry stops parsing of this packet: with indexes 0, 1, 3,
                // parsing stops at 3 with sequence 2, and the two reminds already read are kept.
                if (index != sequence) break
                sequence += 1

                val type = keyData[pos++].toInt() and 0xff
                // Big-endian 16-bit data length; bytes 0x01 0x02 give 258.
                val c = (keyData[pos++].toInt() and 0xff shl 8) or (keyData[pos++].toInt() and 0xff)
                val index2 = pos

                val remindType = RemindAbilityImpl.typeCodec.toRemindType(type)
                if (remindType == null) {
                    // Skip the data of an unknown remind type
                    pos = index2 + c
                    continue
                }
                val remind = FcRemind(remindType)
                // Flag bytes count as true only when exactly 1; mode is TIMES for 1 and PERIOD for
                // anything else.
                remind.enabled = keyData[pos++].toInt() == 1
                remind.repeat = keyData[pos++].toInt() and 0xff
                remind.mode = if (keyData[pos++].toInt() == 1) FcRemind.Mode.TIMES else FcRemind.Mode.PERIOD
                // start, end and interval are unsigned big-endian 16-bit values.
                remind.start = ((keyData[pos++].toInt() and 0xff) shl 8) or (keyData[pos++].toInt() and 0xff)
                remind.end = ((keyData[pos++].toInt() and 0xff) shl 8) or (keyData[pos++].toInt() and 0xff)
                remind.interval = ((keyData[pos++].toInt() and 0xff) shl 8) or (keyData[pos++].toInt() and 0xff)

                val dndEnabled = (keyData[pos++].toInt() == 1)
                val dndStart = ((keyData[pos++].toInt() and 0xff) shl 8) or ((keyData[pos++].toInt() and 0xff))
                val dndEnd = ((keyData[pos++].toInt() and 0xff) shl 8) or ((keyData[pos++].toInt() and 0xff))
                remind.dnd = TimeRangeConfig(dndEnabled, dndStart, dndEnd)

                // A one-byte count is followed by that many 16-bit times; a count of 2 consumes
                // four more bytes.
                val timeCount = (keyData[pos++].toInt() and 0xff)
                val times = ArrayList<Int>()
                repeat(timeCount) {
                    times += (((keyData[pos++].toInt() and 0xff) shl 8) or ((keyData[pos++].toInt() and 0xff)))
                }
                remind.times = times

                // Name and note are each a one-byte length followed by that many UTF-8 bytes, and
                // a length of 0 yields an empty string.
                val nameLength = keyData[pos++].toInt() and 0xff
                val name = if (nameLength == 0) ("")
                else String(keyData, pos, nameLength, Charsets.UTF_8)
                remind.name = name
                pos += nameLength

                val noteLength = keyData[pos++].toInt() and 0xff
                val note = if (noteLength == 0) ("")
                else String(keyData, pos, noteLength, Charsets.UTF_8)
                remind.note = note
                pos += noteLength

                reminds.add(remind)
            }

            // Completion depends only on sequence, so if fewer entries than the header count have
            // arrived, the operation keeps waiting for more packets until the timeout.
            if (sequence >= reminddNum) {
                emitter.onNext(reminds)
                emitter.onComplete()
            }
        }
    }
}
