/*
 * Handles the SDK's heart-rate callbacks. A single completed measurement in 1..199 bpm is pushed
 * to every data receiver as a RealHeart. The 24-hour result is folded into a HeartData for its day
 * and queued in helper.heartSync, which is then given a delayed flush. That path pairs the 288
 * five-minute values into 144 ten-minute slots and derives max, min and average along the way. The
 * remaining callbacks do nothing.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPHistoryHeartRateInfo
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType
import com.brarivia.protocol.data.bean.HeartData
import com.brarivia.protocol.data.bean.RealHeart
import logging.Logger2
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class CrpHeartRateListener(val helper: CrpWatchControlHelper) : CRPHeartRateChangeListener {

    override fun onOnceMeasureComplete(bpm: Int) {
        // Zero, negative and values of 200 and above are ignored; the timestamp is the current
        // time in whole seconds.
        if (bpm in 1..199) {
            val control = helper.mWatchControl as CrpWatchControlKt
            val heart = RealHeart()
            heart.heartValue = bpm
            heart.timestamp = (System.currentTimeMillis() / 1000).toInt()
            control.mWatchDataReceivers.forEach { it.onRealHeart(true, heart) }
        }
    }

    override fun onMeasuring(bpm: Int) {

    }

    /**
     * 24小时心率结果
     *
     * heartRateList：心率数据，共288个，每五分钟一份，0表示该区间没有数据
     */
    override fun on24HourMeasureResult(cRPHeartRateInfo: CRPHeartRateInfo?) {
        Logger2.log("CRPSDK", "on24HourMeasureResult $cRPHeartRateInfo ")

        var heartData: HeartData? = null
        // Only a full 288-value list with at least one non-zero value is used; anything else
        // leaves heartData null.
        if (cRPHeartRateInfo != null
            && cRPHeartRateInfo.heartRateList.size == 288
            && cRPHeartRateInfo.heartRateList.sum() != 0
        ) {
            // 手表数据数量是每五分钟一份。
            heartData = HeartData().apply {
                items = IntArray(144)//6 * 24
                // init recordDate
                recordDate = Calendar.getInstance().let {
                    // recordDate is local midnight of the day of startTime.
                    it.timeInMillis = cRPHeartRateInfo.startTime
                    it[Calendar.HOUR_OF_DAY] = 0
                    it[Calendar.MINUTE] = 0
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                    it
                }.timeInMillis
                var max = 0
                var min = 0

                (0..cRPHeartRateInfo.heartRateList.lastIndex step 2).forEach { index ->
                    val data1 = cRPHeartRateInfo.heartRateList[index]
                    // Values are read in pairs (index, index + 1); with exactly 288 values, index
                    // + 1 never passes 287.
                    val data2 = cRPHeartRateInfo.heartRateList[index + 1]

                    // max starts at 0 and keeps the largest raw value seen.
                    max = if (max == 0) max(data1, data2)
                    else max(max, max(data1, data2))

                    // min keeps the smallest non-zero value once it is set. While it is still 0,
                    // it takes min(data1, data2) if data2 is non-zero, else data1. For example,
                    // (62, 58) sets it to 58, and a later (0, 55) lowers it to 55.
                    min = if (min == 0) {
                        if (data2 != 0) min(data2, data1) else data1
                    } else {
                        if (data2 != 0 && data1 != 0) {
                            min(min(data2, data1), min)
                        } else if (data2 != 0) {
                            min(data2, min)
                        } else if (data1 != 0) {
                            min(data1, min)
                        } else {
                            min
                        }
                    }

                    // Each slot gets the mean of both values, or the single non-zero one: (70, 80)
                    // gives 75, (70, 0) gives 70 and (0, 0) gives 0.
                    items!![index / 2] = if (data1 == 0 || data2 == 0) max(data1, data2) else (data1 + data2) / 2
                }

                // calc avg
                averageHeartRate = items!!.filter { it > 0 }
                    .average().let { if (it.isNaN()) 0.0 else it }.roundToInt()
                // The average counts only non-zero slots and is 0 when all slots are empty. max
                // and min come from the raw five-minute values, not from the slots.
                maxHeartRate = max
                minHeartRate = min
            }

        }

        // heartSync keys the data by its day; the flush is scheduled even when no data was built.
        heartData?.let { data -> helper.heartSync.accumulate(data.recordDate, data) }
        helper.heartSync.scheduleFlush(helper.mainHandler, 3)
    }

    override fun onMeasureComplete(
        crpHistoryDynamicRateType: CRPHistoryDynamicRateType?,
        cRPHeartRateInfo: CRPHeartRateInfo?
    ) {

    }

    override fun onHistoryHeartRate(list: List<CRPHistoryHeartRateInfo>?) {

    }

    override fun onMovementMeasureResult(list: List<CRPMovementHeartRateInfo>?) {

    }
}
