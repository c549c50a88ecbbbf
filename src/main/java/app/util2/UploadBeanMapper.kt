/*
 * Converts Room rows for heart rate, sleep, SpO2, steps and stress into upload beans, one bean per
 * row in input order. Every bean gets recordDate passed through toUtc8Millis and divided by 1000,
 * with 0 for a null date, plus the bound device's address, looked up again for each row. The
 * methods share no state and can be called in any order; those taking a nullable list return an
 * empty list for null. The sleep mapper does most of the work: it sums minutes per type, derives
 * bed and wake times, packs the timeline into [length, type] pairs and fills in missing awake
 * counts and scores.
 */
package app.util2

import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.ktx.toUtc8Millis
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_home.bean.UploadHeartDetailsBean
import com.caldatro.module_home.bean.UploadSleepDetailsBean
import com.caldatro.module_home.bean.UploadSleepNap
import com.caldatro.module_home.bean.UploadSpo2DetailsBean
import com.caldatro.module_home.bean.UploadStepDetailsBean
import com.caldatro.module_home.bean.UploadStressDetailsBean
import java.util.Calendar

/**
 * DB Entity → Upload Bean 转换。
 */
object UploadBeanMapper {

    fun toHeartRateBeans(list: List<HeartRateDataTable>?): ArrayList<UploadHeartDetailsBean> {
        val result = arrayListOf<UploadHeartDetailsBean>()
        list?.forEach { dataTable ->
            result.add(UploadHeartDetailsBean().apply {
                recordTime = (dataTable.recordDate?.time ?: 0L).toUtc8Millis() / 1000
                macAddress = CommonUtil.getCurrentBoundDevice()?.address ?: ""
                averageHeartRate = dataTable.averageHeartRate
                // hrs copies items, or is empty when items is null.
                hrs = dataTable.items?.toMutableList() ?: arrayListOf()
                maxHeartRate = dataTable.maxHeartRate
                minHeartRate = dataTable.minHeartRate
                // Keeps the first entry for each hour and minute pair, so two entries at 8:05
                // collapse into the earlier one in list order; newItems stays null when the source
                // is null, unlike hrs.
                newItems = dataTable.newItems?.distinctBy { "${it.hour}_${it.min}" }?.toMutableList()
            })
        }
        return result
    }

    /**
     * Rows with no sleep items still yield a bean that carries only record time, address and any
     * naps, with every other field left at the bean's defaults.
     */
    fun toSleepBeans(list: ArrayList<SleepDataTable>): ArrayList<UploadSleepDetailsBean> {
        val result = arrayListOf<UploadSleepDetailsBean>()
        list.forEach { dataTable ->
            val item = UploadSleepDetailsBean()
            item.recordTime = (dataTable.recordDate?.time ?: 0L).toUtc8Millis() / 1000
            item.macAddress = CommonUtil.getCurrentBoundDevice()?.address ?: ""
            val sleepDataItems = dataTable.items

            if (!sleepDataItems.isNullOrEmpty()) {
                // Type 2 feeds lightSleepMinutes, 1 deep, 3 awake and 4 REM, each summing item
                // durations; totalMinutes below counts awake minutes as well.
                item.lightSleepMinutes = sleepDataItems.filter { it.sleepType == 2 }.sumOf { it.dur }
                item.deepSleepMinutes = sleepDataItems.filter { it.sleepType == 1 }.sumOf { it.dur }
                item.awakeSleepMinutes = sleepDataItems.filter { it.sleepType == 3 }.sumOf { it.dur }
                item.remSleepMinutes = sleepDataItems.filter { it.sleepType == 4 }.sumOf { it.dur }
                item.totalMinutes = item.lightSleepMinutes + item.deepSleepMinutes +
                    item.awakeSleepMinutes + item.remSleepMinutes

                // Bed time takes its date from the record and its clock time from the first item;
                // a first item at 20:00 or later belongs to the previous evening, so day D with a
                // first item at 22:30 gives D-1 22:30.
                val dayCalendar = Calendar.getInstance()
                dayCalendar.timeInMillis = (dataTable.recordDate?.time ?: 0L).toUtc8Millis()
                dayCalendar.set(Calendar.HOUR_OF_DAY, sleepDataItems.first().hour)
                dayCalendar.set(Calendar.MINUTE, sleepDataItems.first().min)
                if (sleepDataItems.first().hour >= 20) {
                    dayCalendar.add(Calendar.DAY_OF_YEAR, -1)
                }

                // Wake time is the last item's start plus its duration, so 06:50 with dur 10 gives
                // 07:00; the same 20:00 rule moves it back a day when the last item starts in the
                // evening.
                val wakeCalendar = Calendar.getInstance()
                wakeCalendar.timeInMillis = (dataTable.recordDate?.time ?: 0L).toUtc8Millis()
                wakeCalendar.set(Calendar.HOUR_OF_DAY, sleepDataItems.last().hour)
                wakeCalendar.set(Calendar.MINUTE, sleepDataItems.last().min)
                wakeCalendar.add(Calendar.MINUTE, sleepDataItems.last().dur)
                if (sleepDataItems.last().hour >= 20) {
                    wakeCalendar.add(Calendar.DAY_OF_YEAR, -1)
                }

                val sleepDetailList = arrayListOf<IntArray>()
                val sleepDetails = sleepDataItems.toMutableList()

                // A duration above 1 on any item marks segment records, which are copied one for
                // one as [dur, type]; otherwise every item is at most one minute long and runs of
                // equal type are packed instead.
                val maxDur = sleepDetails.maxOfOrNull { it.dur } ?: 0
                if (maxDur > 1) {
                    val segItems = arrayListOf<IntArray>()
                    sleepDetails.forEachIndexed { _, detail ->
                        segItems.add(intArrayOf(detail.dur, detail.sleepType))
                    }
                    sleepDetailList.addAll(segItems)
                } else {
                    // Per-minute records: merge consecutive runs of the same sleep type
                    while (sleepDetails.size > 0) {
                        // Each pass takes the leading run of the first item's type and records
                        // [run length, type], so types 2,2,1,1,1,2 become [2,2],[3,1],[1,2]; the
                        // first item always matches, so every pass removes at least one item and
                        // the loop ends.
                        val firstSleepType = sleepDetails.first().sleepType
                        val sameSleepList = arrayListOf<SleepRecordItem>()
                        for (detail in sleepDetails) {
                            if (detail.sleepType == firstSleepType) {
                                sameSleepList.add(detail)
                            } else {
                                break
                            }
                        }
                        sleepDetailList.add(intArrayOf(sameSleepList.size, firstSleepType))
                        repeat(sameSleepList.size) {
                            sleepDetails.removeAt(0)
                        }
                    }
                }

                // Both times are stored in seconds.
                item.startTime = dayCalendar.timeInMillis / 1000
                item.endTime = wakeCalendar.timeInMillis / 1000

                // A non-empty startTime replaces the calendar-derived start when the parsed value is a
                // non-zero value.
                if (!dataTable.startTime.isNullOrEmpty()) {
                    // startTime holds milliseconds as a decimal string; toLong throws
                    // NumberFormatException for text that is not a whole number.
                    val sleepTime = dataTable.startTime!!.toLong()
                    if (sleepTime != 0L) item.startTime = sleepTime / 1000
                }

                if (!dataTable.endTime.isNullOrEmpty()) {
                    val awakeTime = dataTable.endTime!!.toLong()
                    // The stored end replaces the calendar-derived end only when, in seconds, it
                    // differs from the start chosen above; if the two are equal, the derived end
                    // is kept.
                    if (awakeTime != 0L && item.startTime != awakeTime / 1000) {
                        item.endTime = awakeTime / 1000
                    }
                }

                item.sleepDetails = sleepDetailList
                item.awakeTimes = dataTable.awakeTimes

                // A stored count of zero falls back to counting type 3 segments. With per-minute
                // records, each run of consecutive awake minutes counts once.
                if (item.awakeTimes == 0) {
                    // Index 1 of each pair holds the sleep type.
                    item.awakeTimes = sleepDetailList.count {
                        it[1] == 3
                    }
                }

                item.sleepTime = sleepDataItems.first().toTime()
                item.awakeTime = sleepDataItems.last().toTime()

                // This runs after the awake-count fallback, so a computed score sees the filled-in
                // count; a stored score of 0 counts as missing and is recomputed, while any other
                // value is kept.
                item.sleepScore = if (dataTable.sleepScore == 0) {
                    SleepScoreCalculator.INSTANCE.calculateSleepScore(
                        item.totalMinutes,
                        item.awakeSleepMinutes,
                        item.deepSleepMinutes,
                        item.awakeTimes,
                        item.sleepTime
                    )
                } else dataTable.sleepScore
            }

            // Naps are copied even when the row has no sleep items; napDetails stays null when
            // there are none.
            if (!dataTable.napDetails.isNullOrEmpty()) {
                item.napDetails = arrayListOf()
                dataTable.napDetails!!.forEach { nap ->
                    item.napDetails!!.add(
                        UploadSleepNap(
                            startTime = nap.startTime,
                            endTime = nap.endTime,
                            duration = nap.duration
                        )
                    )
                }
            }
            result.add(item)
        }
        return result
    }

    /**
     * Each stored SpO2 item becomes an LSSpo2DBItem built from value, minute and hour in that
     * order; null items give an empty list, and max and min are copied as stored.
     */
    fun toSpo2Beans(list: List<Spo2Table>?): ArrayList<UploadSpo2DetailsBean> {
        val result = arrayListOf<UploadSpo2DetailsBean>()
        list?.forEach { dataTable ->
            result.add(UploadSpo2DetailsBean().apply {
                recordTime = (dataTable.recordDate?.time ?: 0L).toUtc8Millis() / 1000
                macAddress = CommonUtil.getCurrentBoundDevice()?.address ?: ""
                val spo2Items = arrayListOf<UploadSpo2DetailsBean.LSSpo2DBItem>()
                dataTable.items?.forEach {
                    spo2Items.add(UploadSpo2DetailsBean.LSSpo2DBItem(it.spo2, it.min, it.hour))
                }
                items = spo2Items
                maxSpo2 = dataTable.maxSpo2
                minSpo2 = dataTable.minSpo2
            })
        }
        return result
    }

    /**
     * Takes a non-null list; each detail list is copied with toMutableList rather than shared with
     * the row.
     */
    fun toStepBeans(list: List<StepDataTable>): ArrayList<UploadStepDetailsBean> {
        val result = arrayListOf<UploadStepDetailsBean>()
        list.forEach { dataTable ->
            result.add(UploadStepDetailsBean().apply {
                this.recordTime = (dataTable.recordDate?.time ?: 0L).toUtc8Millis() / 1000

                this.macAddress = CommonUtil.getCurrentBoundDevice()?.address ?: ""

                this.stepDetails = dataTable.items?.toMutableList() ?: arrayListOf()

                this.kcalDetails = dataTable.kcalItems?.toMutableList() ?: arrayListOf()

                // Distances are scaled by 1000 and truncated to Int, so 1.2345 becomes 1234; a
                // null source gives an empty list.
                this.distanceDetails = dataTable.distanceItems?.toMutableList()
                    ?.map { (it * 1000).toInt() } as ArrayList? ?: arrayListOf()

                // When the hourly steps sum to zero, including an empty list, they are replaced by
                // 24 slots with the day's total in the last one, so totalSteps 5000 gives 23 zeros
                // then 5000.
                if (this.stepDetails.sumOf { it.toInt() } == 0) {
                    val stepList = arrayListOf<Int>()
                    repeat(23) {
                        stepList.add(0)
                    }
                    stepList.add(dataTable.totalSteps)
                    this.stepDetails = stepList
                }

                // Same fallback for distance, with the total scaled by 1000 and truncated like the
                // hourly values.
                if (this.distanceDetails.sumOf { it.toInt() } == 0) {
                    val distanceList = arrayListOf<Int>()
                    repeat(23) {
                        distanceList.add(0)
                    }
                    distanceList.add((dataTable.totalDistance * 1000).toInt())
                    this.distanceDetails = distanceList
                }

                // Kcal values are summed as Float; a zero sum puts totalKcal in the last of 24
                // slots.
                if (this.kcalDetails.fold(0f) { sum, kcal -> sum + kcal.toFloat() } == 0f) {
                    val kcalList = arrayListOf<Float>()
                    repeat(23) {
                        kcalList.add(0f)
                    }
                    kcalList.add(dataTable.totalKcal)
                    this.kcalDetails = kcalList
                }

                this.activeDetails = dataTable.activeItems?.toMutableList() ?: arrayListOf()

                // Sport-time values are truncated to Int; a null source gives an empty list.
                this.sportTimeDetails = dataTable.sportTimeItems?.mapIndexed { index, value ->
                    value.toInt()
                }?.toMutableList() as ArrayList? ?: arrayListOf()

                this.standDetails = dataTable.activeItems?.toMutableList() ?: arrayListOf()

                this.totalSteps = dataTable.totalSteps
                this.totalKcal = dataTable.totalKcal
                this.totalDistance = dataTable.totalDistance
                this.duration = dataTable.totalDur
                this.totalStand = StepDataTable.getTotalStand(dataTable)
            })
        }
        return result
    }

    /**
     * Stress rows map like SpO2: each item becomes an LSStressDBItem from pressure, minute and
     * hour, and max, avg and min are copied unchanged.
     */
    fun toStressBeans(list: List<StressTable>?): ArrayList<UploadStressDetailsBean> {
        val result = arrayListOf<UploadStressDetailsBean>()
        list?.forEach { dataTable ->
            result.add(UploadStressDetailsBean().apply {
                recordTime = (dataTable.recordDate?.time ?: 0L).toUtc8Millis() / 1000
                macAddress = CommonUtil.getCurrentBoundDevice()?.address ?: ""
                val stressItems = arrayListOf<UploadStressDetailsBean.LSStressDBItem>()
                dataTable.items?.forEach {
                    stressItems.add(UploadStressDetailsBean.LSStressDBItem(it.pressure, it.min, it.hour))
                }
                items = stressItems
                maxPressure = dataTable.max
                avgPressure = dataTable.avg
                minPressure = dataTable.min
            })
        }
        return result
    }
}
