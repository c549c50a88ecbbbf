/*
 * Converts app reminders into SDK drink-water reminders, writes them in one call and emits at most
 * one value. On success the callback sends the supplied success value and closes, and on error it
 * closes with the throwable. A shared `finished` flag lets only the first of the callback, the
 * 20-second timeout or the consumer's close take effect.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder as PrisaVanReminder
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint
import com.brarivia.protocol.data.bean.Reminder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun <T> ProducerScope<T>.setDrinkReminderFlow(
    reminders: List<Reminder>?,
    helper: PrisaVanWatchControlHelper
) {
    val finished = Ref.BooleanRef()
    
    val handleSuccess: (T) -> Unit = { any ->
        if (!finished.element) {
            finished.element = true
            trySend(any)
            close()
        }
    }
    val handleFailure: (Throwable) -> Unit = { throwable ->
        if (!finished.element) {
            finished.element = true
            close(throwable)
        }
    }
    val reminderList = mutableListOf<PrisaVanReminder>()
    // A null or empty list still reaches the SDK as an empty list.
    reminders?.forEach { reminder ->
        val prisavanReminder = PrisaVanReminder().apply {
            type = ReminderType.DrinkWater
            id = reminder.id
            content = reminder.remark
            // Expects "H:m" text, so "07:30" becomes TimePoint(7, 30). A value without a colon or
            // with non-numeric parts throws here, before any SDK call.
            val times = reminder.time.split(":")
            timePointList = mutableListOf()
            timePointList.add(
                TimePoint(
                    times[0].toInt(),
                    times[1].toInt()
                )
            )
            isOn = reminder.enable == 1
            // Both 0 and 0xFFFF skip applyWeekMask, so no week mask is applied for them.
            if (reminder.recycle != 0xFFFF && reminder.recycle != 0) {
                helper.applyWeekMask(this, reminder.recycle)
            }
        }
        reminderList.add(prisavanReminder)
    }
    
    // The success value handed to the callback is `true`, cast unchecked to T.
    BluetoothSDK.setReminderEvents(ReminderType.DrinkWater, reminderList, PrisaVanWatchControlHelper.TaggedSettingCallback(
        "setDrinkReminder $reminderList", handleSuccess, handleFailure, @Suppress("UNCHECKED_CAST") (true as T)
    ))
    
    launch { timeoutAfter20Seconds(finished) }
    awaitClose { finished.element = true }
}
