/*
 * Converts Room health records (heart rate, sleep, SpO2, steps, stress) into detail beans: each
 * function takes one entity and returns a newly built bean with year, month and day strings plus
 * copied or derived metrics. Heart rate, SpO2 and stress share one pattern: the date comes from
 * DateTimeUtils.toLocalDate3, falling back to today, then fields are copied. Sleep rebuilds stage
 * totals, start and end times, a stage strip and a fallback score from its segment list. Steps
 * folds half-hour buckets into hours and rescales calories. The functions keep no state and need
 * no call order.
 */
package app.util2

import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepRecordItem
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.bean.StressDetailsBean

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 把 Room 里的 Entity 映射成 UI/接口层的 DetailsBean。
 */
object HealthDetailsMapper {

    /** [HeartRateDataTable] → [HeartDetailsBean.HeartDetailsList]。 */
    fun heartRateToDetails(entity: HeartRateDataTable): HeartDetailsBean.HeartDetailsList {
        // A null recordDate, or a null conversion result, falls back to LocalDate.now(), so year,
        // month and day are always filled.
        val date = entity.recordDate?.let { DateTimeUtils.toLocalDate3(it) } ?: LocalDate.now()
        return HeartDetailsBean.HeartDetailsList().apply {
            year = date.year.toString()
            month = date.monthValue.toString()
            day = date.dayOfMonth.toString()
            averageHeartRate = entity.averageHeartRate
            maxHeartRate = entity.maxHeartRate
            minHeartRate = entity.minHeartRate
            // Items are copied into a new mutable list, and null becomes an empty list.
            hrs = entity.items?.toMutableList() ?: ArrayList()
            newItems = entity.newItems
        }
    }

    /** [SleepDataTable] → [SleepDetailsBean.SleepDetailsList]。 */
    fun sleepToDetails(entity: SleepDataTable): SleepDetailsBean.SleepDetailsList {
        // 按 GMT+8 取日期，返回当天 0 点
        fun Date.toStartOfDay(): LocalDateTime {
            // Year, month and day are each read in GMT+8, so the day boundary follows UTC+8
            // whatever the device zone is; an instant at 17:00 UTC already counts as the next
            // calendar day.
            val y = SimpleDateFormat("yyyy").apply { timeZone = TimeZone.getTimeZone("GMT+8") }
                .format(this).toInt()
            val m = SimpleDateFormat("MM").apply { timeZone = TimeZone.getTimeZone("GMT+8") }
                .format(this).toInt()
            val d = SimpleDateFormat("dd").apply { timeZone = TimeZone.getTimeZone("GMT+8") }
                .format(this).toInt()
            // The midnight produced has no zone attached; callers below interpret it in the system
            // zone.
            val date = LocalDate.of(y, m, d)
            return date.atStartOfDay()
        }
        return SleepDetailsBean.SleepDetailsList().apply {
            recordDate = run {
                // recordDate must be non-null here, because the !! throws otherwise. The day is
                // fixed to midnight, and the suffix is the default zone's raw offset, which
                // ignores daylight saving.
                val date = Date(DateTimeUtils.subtractLocalOffset(DateTimeUtils.toUtc8Millis(entity.recordDate!!.time)))
                val localDate = DateUtils2.formatDateWithPattern(date, "yyyy-MM-dd")
                "${localDate}T00:00:00${DateUtils2.formatOffset(TimeZone.getDefault().rawOffset)}"
            }
            deviceId = entity.bleAddress ?: ""
            napDetails = entity.napDetails?.toMutableList()
            // napSumDuration is set only for a non-empty nap list; otherwise it keeps the bean's
            // default.
            napDetails?.let {
                if (it.isNotEmpty()) {
                    napSumDuration = it.sumOf { nap -> nap.duration }.toFloat()
                }
            }
            val time = (entity.recordDate ?: Date()).toStartOfDay()
            // dayStart is the GMT+8 day's midnight taken in the device zone; start and end times
            // are rebuilt from it.
            val dayStart = Date.from(time.atZone(ZoneId.systemDefault()).toInstant())
            val localDate = dayStart.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            year = "${localDate.year}"
            month = "${localDate.monthValue}"
            day = "${localDate.dayOfMonth}"
            sleepScore = entity.sleepScore
            totalMinutes = entity.totalMinutes

            entity.items?.let {
                if (it.isNotEmpty()) {
                    // Segment durations replace the total only when the stored total is 0.
                    if (totalMinutes == 0) totalMinutes = it.sumOf { item -> item.dur }
                    // Stage codes used here: 1 deep, 2 light, 3 awake, 4 REM; other codes count
                    // toward no stage.
                    lightSleepMinutes = it.filter { item -> item.sleepType == 2 }.sumOf { it.dur }
                    deepSleepMinutes = it.filter { item -> item.sleepType == 1 }.sumOf { it.dur }
                    awakeSleepMinutes = it.filter { item -> item.sleepType == 3 }.sumOf { it.dur }
                    remSleepMinutes = it.filter { item -> item.sleepType == 4 }.sumOf { it.dur }
                    // If the first hour is not later than the last and is before 20, sleep began
                    // on dayStart's day; otherwise it began the evening before. Example: first
                    // 23:30, last 6:10 gives dayStart − 24h + 23h30m.
                    val startDate = if (it.first().hour <= it.last().hour && it.first().hour < 20) {
                        Date(dayStart.time + 3600 * 1000 * it.first().hour + 60 * 1000 * it.first().min)
                    } else {
                        Date(dayStart.time - 3600 * 1000 * 24 + 3600 * 1000 * it.first().hour + 60 * 1000 * it.first().min)
                    }
                    // A last segment at hour 20 or later means the night ended the previous day,
                    // so the anchor moves back one calendar day through Calendar.
                    val endStart = if (it.last().hour >= 20) Date.from(time.atZone(ZoneId.systemDefault()).toInstant()).let { cal ->
                        val c = Calendar.getInstance(); c.time = cal; c.add(Calendar.DAY_OF_YEAR, -1); c.time
                    } else Date.from(time.atZone(ZoneId.systemDefault()).toInstant())
                    val endDate = Date(endStart.time + 3600 * 1000 * it.last().hour + 60 * 1000 * it.last().min)
                    // A stored 0 uses the rebuilt start; a null gives 0; otherwise stored millis
                    // become seconds.
                    startTime = if (entity.startTime?.toLong() == 0L) startDate.time / 1000 else entity.startTime?.toLong()?.div(1000) ?: 0L
                    // The derived end is the last segment's start plus its dur minutes (dur * 60
                    // seconds).
                    endTime = if (entity.endTime?.toLong() == 0L) it.last().dur * 60 + (endDate.time / 1000) else entity.endTime?.toLong()?.div(1000) ?: 0L

                    val list = ArrayList<IntArray>()
                    val temp = it.toMutableList()
                    if (temp.isNotEmpty()) {
                        // When any segment lasts over one minute, each item becomes [dur, type].
                        // Otherwise items are one-minute samples, and equal consecutive types
                        // collapse into runs: types 2,2,1,1,1,3 give [2,2],[3,1],[1,3].
                        if (temp.maxOf { i -> i.dur } > 1) {
                            list.addAll(temp.map { i -> intArrayOf(i.dur, i.sleepType) })
                        } else {
                            while (temp.isNotEmpty()) {
                                val strip = ArrayList<SleepRecordItem>()
                                val type = temp.first().sleepType
                                // The loop stops at the first type change, so strip holds the
                                // leading run, which always includes the first item; removing that
                                // many items guarantees progress.
                                for (item in temp) { if (item.sleepType != type) break; strip.add(item) }
                                list.add(intArrayOf(strip.size, temp.first().sleepType))
                                repeat(strip.size) { temp.removeFirst() }
                            }
                        }
                    }
                    sleepDetails = list
                    // Counts awake entries, meaning segments or runs depending on the branch
                    // above.
                    if (list.isNotEmpty()) awakeTimes = ArrayList<IntArray>().apply { list.forEach { i -> if (i[1] == 3) add(i) } }.size
                    // Seconds go back to millis for toMinutesOfDay.
                    sleepTime = SleepScoreCalculator.toMinutesOfDay(startTime * 1000)
                    awakeTime = SleepScoreCalculator.toMinutesOfDay(endTime * 1000)
                    // A score is computed only when the stored score is 0.
                    sleepScore = if (sleepScore == 0) SleepScoreCalculator.INSTANCE.calculateSleepScore(totalMinutes, awakeSleepMinutes, deepSleepMinutes, awakeTimes, sleepTime) else sleepScore
                }
            }
        }
    }

    /** [Spo2Table] → [Spo2DetailsBean.Spo2DetailsList]。 */
    fun spo2ToDetails(entity: Spo2Table): Spo2DetailsBean.Spo2DetailsList {
        // Uses the same date fallback to today as heartRateToDetails.
        val date = entity.recordDate?.let { DateTimeUtils.toLocalDate3(it) } ?: LocalDate.now()
        return Spo2DetailsBean.Spo2DetailsList().apply {
            year = date.year.toString()
            month = date.monthValue.toString()
            day = date.dayOfMonth.toString()
            minSpo2 = entity.minSpo2
            maxSpo2 = entity.maxSpo2
            items = entity.items?.toMutableList() ?: ArrayList()
        }
    }

    /** [StepDataTable] → [StepDetailsBean.StepDetailsList]。 */
    fun stepToDetails(entity: StepDataTable): StepDetailsBean.StepDetailsList {
        return StepDetailsBean.StepDetailsList().apply {
            recordDate = DateUtils2.formatDateWithPattern(entity.recordDate, "yyyy-MM-dd'T'HH:mm:ssZ")
            // The calendar is pinned to GMT+8 so the fields match the GMT+8 day; a null recordDate
            // reads epoch 0.
            val calendar = Calendar.getInstance().apply {
                timeZone = TimeZone.getTimeZone("GMT+8")
                timeInMillis = entity.recordDate?.time ?: 0L
            }
            year = calendar.get(Calendar.YEAR).toString()
            // Calendar.MONTH is zero-based, so +1 gives 1–12.
            month = (calendar.get(Calendar.MONTH) + 1).toString()
            day = calendar.get(Calendar.DAY_OF_MONTH).toString()

            totalDistance = entity.totalDistance
            totalKcal = entity.totalKcal
            totalSteps = entity.totalSteps
            duration = entity.totalDur
            maxWithInHour = 0

            val stepArray = entity.items?.let {
                val step = IntArray(24)
                val total = entity.sportSteps
                // 48 entries are half-hour buckets, and each hour sums its two halves plus
                // sportSteps[hour] when sportSteps has exactly 24 entries. Example: items[6]=120,
                // items[7]=80, sportSteps[3]=50 gives step[3]=250. Other lengths pass through
                // unchanged.
                if (entity.items!!.size == 24 * 2) {
                    (0 until 24).forEach { step[it] = entity.items!![it * 2] + entity.items!![(it * 2) + 1] + (if (total == null || total.size != 24) 0 else total[it]) }
                    step
                } else entity.items!!
            } ?: IntArray(0)

            stepDetails = stepArray
            activeDetails = entity.activeItems ?: IntArray(0)

            val kcalTotalDetails = entity.kcalItems?.let {
                // If the last value / 100 exceeds totalKcal, all values are divided by 1000: with
                // last 250000 and totalKcal 300, 2500 > 300 gives 250.0. A present array must be
                // non-empty, because last() throws otherwise.
                if (it.last() / 100 > totalKcal) it.map { it / 1000.0f }.toFloatArray() else it
            } ?: floatArrayOf()
            kcalDetails = kcalTotalDetails
            sportTimeDetails = entity.sportTimeItems ?: floatArrayOf()

            totalStand = StepDataTable.getTotalStand(entity)
            // standDetails reuses activeItems, the same source as activeDetails.
            standDetails = entity.activeItems ?: IntArray(0)
            // Values are scaled by 1000 and truncated, so 1.2345 becomes 1234.
            distanceDetails = entity.distanceItems?.map { (it * 1000).toInt() }?.toIntArray() ?: IntArray(0)
        }
    }

    /** [StressTable] → [StressDetailsBean.StressDetailsList]。 */
    fun stressToDetails(entity: StressTable): StressDetailsBean.StressDetailsList {
        // Same date fallback as the other simple mappers; max, min and avg map to the pressure
        // fields.
        val date = entity.recordDate?.let { DateTimeUtils.toLocalDate3(it) } ?: LocalDate.now()
        return StressDetailsBean.StressDetailsList().apply {
            year = date.year.toString()
            month = date.monthValue.toString()
            day = date.dayOfMonth.toString()
            maxPressure = entity.max
            minPressure = entity.min
            avgPressure = entity.avg
            items = entity.items?.toMutableList() ?: ArrayList()
        }
    }
}
