/*
 * Converts drink reminders to watch schedules, writes them via the SDK settings feature, then
 * emits Unit and closes the producer.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.service.watch.fitcloud.data.ext.drinkReminder2FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.brarivia.lib_base.utils.AppGlobals.getLogTag
import com.brarivia.protocol.data.bean.Reminder


import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

internal suspend fun ProducerScope<Any>.setDrinkReminder(
    reminderList: List<Reminder>?,
    watchControlHelper: FcWatchControlHelper
) {
    // A null reminderList stays null and reaches setSchedules as null.
    val drinkReminderList = reminderList?.let {
        it.map {
            it.drinkReminder2FcSchedule()
        } as ArrayList<FcSchedule>
    }
    LogUtils.d(
        getLogTag(this@setDrinkReminder),
        "setDrinkReminder schedules" + drinkReminderList?.let { com.google.gson.Gson().toJson(it) }
    )
    // If the write fails, await throws and nothing is sent.
    watchControlHelper.getFcSDK().connector.settingsFeature().setSchedules(drinkReminderList).await()
    trySend(Unit)
    close()
}
