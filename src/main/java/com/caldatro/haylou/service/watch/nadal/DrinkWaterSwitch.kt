/*
 * Sends a drink-water reminder with a fixed 08:00 to 20:00 window and an interval of 60, switched
 * on or off by isOpen. The SDK result is only logged, and the flow always emits true.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.DrinkWaterRemindInfo
import kotlinx.coroutines.flow.flow
import rf.LogExporter

internal fun NadalWatchControlHelper.setDrinkSwitcher(isOpen: Boolean) = flow {
    val remind = DrinkWaterRemindInfo().apply {
        remindSwitch = isOpen
        fromTimeHour = 8
        fromTimeMinute = 0
        toTimeHour = 20
        toTimeMinute = 0
        remindInterval = 60
    }
    val success = bleConnection.setDrinkWaterRemind(remind).isSuccess
    LogExporter.writeLog("sendDrinkWaterReminder isOpen $isOpen  isSuccess$success ", 4)
    emit(true)
}
