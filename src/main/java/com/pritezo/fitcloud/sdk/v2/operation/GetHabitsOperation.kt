/*
 * Asks the device for its habits and gathers the replies into one list. protectedRun subscribes a
 * HabitsEmitterWrapper to packets that pass HabitsFilter, then sends a command-2, key -93 request;
 * a failed send goes to the wrapper's onError. Each reply's first byte gives the total habit
 * count. A zero count emits an empty list at once; otherwise AuthPacketFactory.parseHabitList
 * decodes the packet, and habits are collected by id until the announced count is reached. A
 * 15-second gap without a matching packet raises a timeout error.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import android.util.SparseArray

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueBaseEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions

import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class GetHabitsOperation(
    private val full: Boolean
) : FcProtocolOperation<List<FcHabit>>() {

    override fun protectedRun(
        emitter: ObservableEmitter<List<FcHabit>>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue,
    ) {
        // full is handed to the wrapper, which passes it to AuthPacketFactory.parseHabitList for
        // every packet.
        val emitterWrapper = HabitsEmitterWrapper(emitter, releaseSemaphore, full)
        fcProtocolQueue.receiveProtocolPacket()
            .filter(HabitsFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .subscribe(emitterWrapper)
        try {
            fcProtocolQueue.sendProtocolPacket(
                FcProtocolPacket(
                    cmdId = 2.toByte(),
                    keyId = (-93).toByte()
                ),
                releaseSemaphore
            )
        } catch (e: Exception) {
            emitterWrapper.onError(e)
        }
    }

    class HabitsEmitterWrapper(
        emitter: ObservableEmitter<List<FcHabit>>,
        releaseSemaphore: FcReleaseSemaphore,
        val full: Boolean
    ) : FcQueueBaseEmitterWrapper<FcProtocolPacket, List<FcHabit>>(emitter, releaseSemaphore) {

        /**
         * Keyed by habit id, so repeats across packets count once, and the result is in ascending
         * id order.
         */
        private val habits = SparseArray<FcHabit>(10)

        override fun onNext(packet: FcProtocolPacket) {
            try {
                parseHabits(packet)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun parseHabits(packet: FcProtocolPacket) {
            val data = packet.keyData
            if (data.isNullOrEmpty()) {
                onError(FcFormatException(packet))
                return
            }
            val totalSize = data[0].toInt() and 0xff
            // A count of zero means the device has no habits, so an empty list is emitted without
            // decoding the rest of the packet.
            if (totalSize <= 0) {
                //empty
                emitter.onNext(emptyList())
                emitter.onComplete()
                return
            }

            val list = AuthPacketFactory.parseHabitList(packet, full)
            // A null list adds nothing, and the wrapper keeps waiting for further packets or the
            // timeout.
            list?.forEach { habit ->
                habits.put(habit.id, habit)
            }
            // totalSize comes from the current packet's first byte and is compared with the
            // distinct ids gathered from all packets so far.
            if (habits.size() >= totalSize) {
                val result = ArrayList<FcHabit>(habits.size())
                for (i in 0 until habits.size()) {
                    result.add(habits.valueAt(i))
                }
                emitter.onNext(result)
                emitter.onComplete()
            }
        }
    }
}
