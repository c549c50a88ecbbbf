/*
 * Adapts one-argument callbacks for four uses chosen by kind: finishing a coroutine channel,
 * reporting an error to an optional Boolean callback, scheduling a home-screen step refresh, and
 * merging two strings. The step refresh runs only when the latest record is dated today or when
 * there is no record at all.
 */
package app.callbacks

import com.caldatro.haylou.service.watch.crp.CrpCallbackTask
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.view.fragment.HomeFragment
import kotlinx.coroutines.channels.ProducerScope
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class SingleCallbackDispatcher(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any {
        // branches no code constructs and that name another version's members are dropped
        return when (kind) {
            2 -> {
                val sender = target as ProducerScope<Any?>
                val task = p0 as CrpCallbackTask
                // One null item is emitted before the channel closes, so the collector sees a
                // single item and then completion.
                sender.trySend(null)
                sender.close()
                Unit
            }
            5 -> {
                val callback = target as ((Boolean) -> Unit)?
                val error = p0 as Throwable
                error.printStackTrace()
                // The callback may be null; in that case only the stack trace is printed.
                callback?.invoke(false)
                Unit
            }
            6 -> {
                val self = target as HomeFragment
                val handler = self.mainHandler
                val entity = p0 as StepDataTable?
                // Only refresh when the latest record belongs to today
                if (entity != null) {
                    val recordDate = entity.recordDate
                    if (recordDate == null) {
                        val logTag = self.logTag
                        LogUtil.log(logTag, "getStepLiveDataByLatest 记录时间和当天不同")
                        return Unit
                    }
                    val recordTime = recordDate.time
                    val today = LocalDate.now()
                    val startOfDay = Date.from(today.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    // Compares the stored time with midnight today in the device's time zone,
                    // after normalizeMillis. For example, a record from yesterday fails the check
                    // and logs the same message as a missing date.
                    if (recordTime != DateTimeUtils.normalizeMillis(startOfDay.time)) {
                        val logTag = self.logTag
                        LogUtil.log(logTag, "getStepLiveDataByLatest 记录时间和当天不同")
                        return Unit
                    }
                }
                // Pending posts are removed first, so calls within one second collapse into a
                // single refresh that runs one second after the last call.
                handler.removeCallbacks(self.refreshRunnable)
                handler.postDelayed(self.refreshRunnable, 1000L)
                Unit
            }
            else -> {
                val acc = target as String
                val str = p0 as String
                // Blank input is never concatenated; instead the longer string wins, and a tie
                // goes to str. For example, acc "ab" with str "   " returns "   ".
                if (!str.isBlank()) dial.elements.LocationHelpers.concatStrings(acc, str) else if (str.length >= acc.length) str else acc
            }
        }
    }
}
