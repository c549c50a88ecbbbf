/*
 * Maps the SDK's stress callbacks. Live values in 1..100 and each history entry go to every data
 * receiver as RealStress. Timed stress lists become a StressData for today or yesterday, which is
 * queued in helper.stressSync before a delayed flush. The stress-state reply completes the pending
 * "getStressState" request and closes its channel.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo
import com.caltenex.ble.conn.bean.CRPTimingStressInfo
import com.caltenex.ble.conn.listener.CRPStressListener
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.StressRecordItem
import logging.Logger2
import java.util.Calendar

class CrpStressListener(val helper: CrpWatchControlHelper) : CRPStressListener {
    override fun onStressChange(p0: Int) {
        // Only values in 1..100 are forwarded, stamped with the current second.
        if (p0 in 1..100) {
            val control = helper.mWatchControl as CrpWatchControlKt
            val realStress = RealStress(System.currentTimeMillis() / 1000, p0)
            control.mWatchDataReceivers.forEach { it.onRealStress(realStress) }
        }
    }

    override fun onTimingStressChange(i: CRPTimingStressInfo?) {
        // 压力数据事件
        Logger2.log("CRPSDK", "onTimingStressChange $i ")

        // A null info schedules no flush at all, unlike an empty list.
        if (i == null) return

        var stress: StressData? = null
        if (i.list != null && i.list.isNotEmpty()) {
            stress = StressData()
            // The day's 1440 minutes are split evenly by the list length using integer division:
            // 48 values give 30-minute slots, and 7 values give 205.
            val frequency: Int = 1440 / i.list.size

            // The day comes from historyDay, not from a timestamp: TODAY means local midnight
            // today, and anything else means midnight of the day before.
            val day: Int = if (CRPHistoryDay.TODAY == i.historyDay) 0 else -1

            stress.recordDate = Calendar.getInstance().let {
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
                it.add(Calendar.DAY_OF_YEAR, day)
                it
            }.timeInMillis

            (0..i.list.lastIndex).forEach { index ->
                val value: Int? = i.list[index]
                // Zero values are skipped and create no item.
                if (value == 0) {
                    return@forEach
                }
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = stress.recordDate
                // Item time is midnight + index * frequency + 1 minute; index 2 with 30-minute
                // slots gives 01:01.
                calendar.add(Calendar.MINUTE, index * frequency)
                calendar.add(Calendar.MINUTE, 1)
                stress.items?.add(
                    StressRecordItem(
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        i.list[index],
                        calendar.timeInMillis
                    )
                )
            }
        }

        // Only a StressData with items is accumulated, keyed by its day; the flush is scheduled
        // either way.
        if (stress != null && stress.items.isNotEmpty()) {
            helper.stressSync.accumulate(stress.recordDate, stress)
        }
        helper.stressSync.scheduleFlush(helper.mainHandler, 3)
    }

    override fun onSupportStress(p0: Boolean) {

    }

    override fun onHistoryStressChange(p0: List<CRPHistoryStressInfo>?) {
        Logger2.log("CRPSDK", "onHistoryStressChange $p0 ")

        if (p0 != null) {
            for (h in p0) {
                val control = helper.mWatchControl as CrpWatchControlKt
                // History entries are sent without a range check, each with its date in seconds.
                val realStress = RealStress(h.date.time / 1000, h.stress)
                control.mWatchDataReceivers.forEach { it.onRealStress(realStress) }
            }
        }

    }

    override fun onTimingStressStateChange(z: Boolean) {
        // If a "getStressState" request is waiting, its task is cancelled on the main handler, the
        // state is sent and the channel is closed.
        helper.pendingRequests["getStressState"]?.let { task ->
            val channel = task.scope
            task.cancel(helper.mainHandler)
            channel.trySend(z)
            channel.close()
        }
    }
}
