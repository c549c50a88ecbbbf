/*
 * Ignores the emitted value and instead pushes the phone's current time and timezone to the watch
 * on every emit.
 */
package com.caldatro.haylou.service.watch.nadal

import com.caldatro.haylou.utils.DateUtils2
import com.yc.nadalsdk.bean.TimeClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TimeClockCollector<T>(private val helper: NadalWatchControlHelper) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val timeZone = DateUtils2.getTimezoneOffsetHours().toInt()
        val floatTimeZone = DateUtils2.getTimezoneOffsetHours()
        // The fractional hour offset becomes extra minutes, so +5.5 gives timeZone 5 and
        // minuteOffset 30, and -3.5 gives -3 and -30.
        val minuteOffset = ((floatTimeZone - (timeZone)) * 60).toInt()
        val timeClock = TimeClock()
        timeClock.timeZone = timeZone
        timeClock.minuteOffset = minuteOffset
        timeClock.timeSeconds = (System.currentTimeMillis() / 1000).toInt()

        // 在IO线程处理时间同步
        withContext(Dispatchers.IO) {
            // This scope serves only as the source of the log tag.
            helper.syncTimeClock(this,timeClock)
        }
    }
}
