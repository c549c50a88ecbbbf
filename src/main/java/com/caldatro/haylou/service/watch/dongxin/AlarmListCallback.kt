/*
 * Turns the watch's reminder reply into a list of AlarmBean and delivers it through a channel
 * producer. The SDK calls attentionInfo with the reply or mutualFail on error. Each path sends one
 * list, possibly empty, and then closes the producer, which releases the awaitClose in
 * syncWatchAlarmList.
 */
package com.caldatro.haylou.service.watch.dongxin

import logging.Logger2
import com.evvirio.bluetooth.callback.AttentionCallback
import com.evvirio.bluetooth.enumeration.CommonAction
import com.evvirio.bluetooth.model.EABleReminder
import com.brarivia.protocol.data.bean.AlarmBean
import java.util.Calendar
import kotlinx.coroutines.channels.ProducerScope

class AlarmListCallback(
    private val producerScope: ProducerScope<List<AlarmBean>>,
) : AttentionCallback {

    override fun attentionInfo(eaBleReminder: EABleReminder?) {
        // A null reply gets the same result as a reply with no alarms: an empty list.
        eaBleReminder?.let {
            val watchDataList: MutableList<AlarmBean> = mutableListOf()
            Logger2.info("Dongxin", "query AlarmList suc ")
            it.s_index?.forEach {
                // Only alarm entries are kept; other reminder types in s_index are skipped.
                if (it.e_type == EABleReminder.ReminderType.alarm){
                    Logger2.info("Dongxin", it.toString())
                    // lastTs stays 0 for repeating alarms; only one-off alarms get an absolute
                    // trigger time.
                    var lastTs: Long = 0
                    // Hour 7 and minute 5 give "07:05".
                    val time: String = String.format("%02d:%02d", it.hour, it.minute)

                    // For repeating alarms the week_cycle_bit mask is passed through unchanged as
                    // the repeat value.
                    var repeat = it.week_cycle_bit
                    // Only the date, hour and minute are overwritten, so seconds and milliseconds
                    // keep the current clock's values in lastTs.
                    val cal = Calendar.getInstance()
                    // A one-off alarm keeps its absolute trigger time
                    if (it.week_cycle_bit == 0) {
                        cal[Calendar.YEAR] = it.year
                        cal[Calendar.MONTH] = it.month
                        cal[Calendar.DAY_OF_MONTH] = it.day
                        cal[Calendar.HOUR_OF_DAY] = it.hour
                        cal[Calendar.MINUTE] = it.minute
                        lastTs = cal.getTimeInMillis()
                        repeat = 0
                    }
                    // Maps the action to a vibrate code: 2 for vibration only, 1 for ring only,
                    // and 0 for mixed ring and vibration or no action.
                    val willVibrate = when (it.e_action) {
                        CommonAction.no_action -> 0
                        CommonAction.one_vibration_ring -> 0
                        CommonAction.one_long_vibration -> 2
                        CommonAction.one_short_vibration -> 2
                        CommonAction.one_ring -> 1
                        CommonAction.two_long_vibration -> 2
                        CommonAction.two_ring -> 1
                        CommonAction.two_short_vibration -> 2
                        CommonAction.vibration_ring -> 0
                        CommonAction.ring -> 1
                        CommonAction.long_vibration -> 2
                        CommonAction.long_short_vibration -> 2
                    }


                    watchDataList.add(
                        AlarmBean(
                            it.id,
                            it.content,
                            time,
                            it.sw,
                            repeat,
                            lastTs!!,
                            willVibrate
                        )
                    )
                }

            }
            // The trySend result is ignored, and the close that follows means the collector
            // receives this single list and then finishes.
            producerScope.trySend(watchDataList)
            producerScope.close()
        }?: run {
            producerScope.trySend(mutableListOf())
            producerScope.close()
        }

    }

    /**
     * On failure the collector also gets an empty list, so the result looks the same as a watch
     * with no alarms.
     */
    override fun mutualFail(error: Int) {
        Logger2.debug("Dongxin", "query AlarmList mutualFail $error")
        val watchDataList: MutableList<AlarmBean> = mutableListOf()
        producerScope.trySend(watchDataList)
        producerScope.close()
    }
}
