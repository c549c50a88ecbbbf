/*
 * Sends a long-sit reminder to the watch through requestWhenConnected and toasts each emitted
 * result via ToastCollector.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.CoroutineScope

class LongSitReminderFlow(private val activity: TestBleTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        requestWhenConnected(true) {
            activity.mWatchControl?.setLongSitReminder(LongSitRequest().apply {
                // The duration is read from the text field, trimmed and then parsed, so " 30 "
                // gives 30; blank or non-numeric text throws NumberFormatException, and this flow
                // has no catch.
                this.duration = activity.mBinder.etLongSitDuration.text.toString().trim().toInt()
            })
        }.collect(ToastCollector)
    }
}
