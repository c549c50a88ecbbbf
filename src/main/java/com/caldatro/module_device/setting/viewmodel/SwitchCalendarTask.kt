/*
 * Turns the watch calendar on or off through requestWhenConnected. A failure is only logged, with
 * no toast or state change, and each success writes a log line to the disk cache.
 */
package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import androidx.compose.animation.c
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch
import rf.LogExporter

/**
 * 日历开关 - 协程任务
 */
class SwitchCalendarTask(private val enabled: Boolean) {

    suspend operator fun invoke() {
        requestWhenConnected(true, {
            c.c(Unit)?.switchCalendarReply(enabled)
        }).catch {
            e_2.g(5, " switchCalendar exception: ", it.message)
        }.collect {
            LogExporter.writeToDiskCacheNow(" switchCalendar  success ", 4)
        }
    }
}
