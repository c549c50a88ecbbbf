/*
 * Turns the watch SDK's blood-oxygen callbacks into app data. Single live readings and history
 * entries go straight to every registered data receiver as RealSpo2 values. Continuous readings
 * are built into one day's Spo2Data and queued in helper.spo2Sync, which is then given a delayed
 * flush. The all-day switch reply completes the pending "getAllDaySpo2Switch" request.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.Spo2RecordItem
import logging.Logger2
import java.util.Calendar

class CrpBloodOxygenListener(val helper: CrpWatchControlHelper) : CRPBloodOxygenChangeListener {
    override fun onBloodOxygen(bloodOxygen: Int) {
        // Readings outside 70..100 are dropped without notice; the timestamp is the current time
        // in whole seconds.
        if (bloodOxygen in 70..100) {
            // The cast requires the helper's control to be a CrpWatchControlKt, or it throws
            // ClassCastException.
            val control = helper.mWatchControl as CrpWatchControlKt
            val spo = RealSpo2(System.currentTimeMillis() / 1000, bloodOxygen)
            control.mWatchDataReceivers.forEach { it.onRealSpo2(spo) }
        }
    }

    override fun onContinueBloodOxygen(cRPBloodOxygenInfo: CRPBloodOxygenInfo?) {
        Logger2.log("CRPSDK", "onContinueBloodOxygen ${cRPBloodOxygenInfo} ")
        var spo: Spo2Data? = null
        // An absent, empty or all-zero list leaves spo null, but the flush below is still
        // scheduled.
        if (cRPBloodOxygenInfo != null
            && cRPBloodOxygenInfo.list != null
            && cRPBloodOxygenInfo.list.isNotEmpty()
            && cRPBloodOxygenInfo.list.sum() != 0
        ) {
            spo = Spo2Data()
            //init record date
            spo.recordDate = Calendar.getInstance().let {
                it.timeInMillis = cRPBloodOxygenInfo.startTime
                it[Calendar.HOUR_OF_DAY] = 0
                it[Calendar.MINUTE] = 0
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
                it
            }.timeInMillis

            (0..cRPBloodOxygenInfo.list.lastIndex).forEach { i ->
                val spo2 = cRPBloodOxygenInfo.list[i]
                // Zero marks a slot without a measurement and adds no item.
                if (spo2 == 0) {
                    return@forEach
                }
                // Slot i starts i * timeInterval minutes after midnight, and the item is stamped
                // one minute later; e.g. i = 3 and timeInterval = 5 give 00:16.
                val index: Int = i * cRPBloodOxygenInfo.timeInterval
                // 这段代码时根据 index、recordDate 算出对应时刻，再加1分钟得到区间
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = spo.recordDate
                calendar.add(Calendar.MINUTE, index)
                calendar.add(Calendar.MINUTE, 1)

                spo.items.add(
                    Spo2RecordItem(
                        calendar[Calendar.HOUR_OF_DAY],
                        calendar[Calendar.MINUTE],
                        cRPBloodOxygenInfo.list[i],
                        calendar.timeInMillis
                    )
                )
            }
        }

        // accumulate keys the data by its day; scheduleFlush runs on every callback, even when
        // nothing was accumulated.
        spo?.let { data -> helper.spo2Sync.accumulate(data.recordDate, data) }
        helper.spo2Sync.scheduleFlush(helper.mainHandler, 3)
    }

    override fun onContinueState(z: Boolean) {
        Logger2.log("CRPSDK", "CRPBloodOxygenChangeListener onContinueState $z ")
    }

    override fun onHistoryBloodOxygen(list: List<CRPHistoryBloodOxygenInfo>?) {
        Logger2.log("CRPSDK", "onHistoryBloodOxygen ${list} ")
        if (list != null && list.isNotEmpty()) {
            list.forEach { crpHistoryBloodOxygenInfo ->
                val control = helper.mWatchControl as CrpWatchControlKt
                // Each history entry becomes its own RealSpo2 with its date in seconds; unlike
                // onBloodOxygen, no range check applies.
                val spo = RealSpo2(crpHistoryBloodOxygenInfo.date.time / 1000, crpHistoryBloodOxygenInfo.bo)
                control.mWatchDataReceivers.forEach { it.onRealSpo2(spo) }
            }
        }
    }

    override fun onTimingMeasure(time: Int) {
        // 回复全天血氧开关查询
        Logger2.log("CRPSDK", "onTimingMeasure $time ")

        // Answers only if a "getAllDaySpo2Switch" request is waiting. The task is cancelled on the
        // main handler first, then any time above zero is sent as true, and the channel is closed
        // so the caller gets at most one answer.
        helper.pendingRequests["getAllDaySpo2Switch"]?.let { task ->
            val channel = task.scope
            task.cancel(helper.mainHandler)
            channel.trySend(time > 0)
            channel.close()
        }
    }
}
