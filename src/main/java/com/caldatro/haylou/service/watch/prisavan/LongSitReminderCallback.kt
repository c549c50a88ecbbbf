/*
 * Reads the watch's sedentary reminder settings and passes them to the app as a LongSitReminder,
 * with start and end times as "HH:mm" text. Failure codes and a null result both go to
 * errorCallback as a PrisaVanException. Failures and results are also written to LogExporter.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.SedentaryReminderForLS16Callback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16
import com.brarivia.protocol.data.bean.LongSitReminder
import rf.LogExporter
import java.util.Locale

class LongSitReminderCallback(
    private val errorCallback: (PrisaVanWatchControlHelper.PrisaVanException) -> Unit,
    private val successCallback: (LongSitReminder) -> Unit
) : SedentaryReminderForLS16Callback() {
    /**
     * The error is delivered before the failure is logged.
     */
    override fun onFail(errorCode: Int) {
        val error = PrisaVanWatchControlHelper.PrisaVanException(errorCode, "getSedentaryReminderForLS16")
        errorCallback.invoke(error)
        LogExporter.writeLog("getSedentaryReminderForLS16 onFail $errorCode", 4)
    }

    override fun onSuccess(s: SedentaryReminderForLS16?) {
        LogExporter.writeLog("getSedentaryReminderForLS16 $s", 4)
        // The let block returns Unit, which is never null, so the apply branch runs only when s is
        // null. Its result is discarded.
        s?.let {
            // Zero-padded English digits, so 9:30 becomes "09:30" and 22:05 stays "22:05".
            val start = String.format(Locale.ENGLISH, "%02d:%02d", it.startTime.hour, it.startTime.minute)
            val end = String.format(Locale.ENGLISH, "%02d:%02d", it.endTime.hour, it.endTime.minute)
            successCallback.invoke(LongSitReminder(it.isOn,start,end,it.isInvalidTimeIntervalOn))
        } ?: apply {
            // A null settings object counts as failure with code -1, so successCallback only
            // receives a filled-in reminder.
            val error = PrisaVanWatchControlHelper.PrisaVanException(-1, "getSedentaryReminderForLS16 $s")
            errorCallback.invoke(error)
        }
    }
}
