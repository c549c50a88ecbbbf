/*
 * Keeps the PAI home card's LiveData current. When the latest vitality index changes, observe
 * reloads on the IO dispatcher. loadData queries about two weeks of records and hands them to
 * Pai7DayTotalCalculator for the last seven days. It then builds both the card text and a bar set
 * from those totals. onLoaded afterwards only rewrites the relative-time label from the stored
 * timestamp.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.AppDatabase
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_room.table.Pai7DayTotal
import com.caldatro.lib_room.table.VitalityIndexTable
import com.caldatro.module_home.homeV2.widget.BarData
import com.caldatro.module_home.homeV2.widget.BarDataSet
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.PaiWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.TimeAgoFormatter.formatRelativeTime
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

class PaiWidgetDataLoader : WidgetDataLoader<PaiWidget>() {

    override fun getLiveData() = liveData

    /**
     * Seeded with a default card and no bar set; loadData posts a widget only while this holds a
     * value.
     */
    private val liveData = MutableLiveData(
        PaiWidget(homeCardData = HomeCardData.forType(WidgetType.PAI), barDataSet = null)
    )

    override fun getWidgetType() = WidgetType.PAI

    override fun getLoadPriority(): Int
        = 1

    override fun reset() {

    }

    override fun onLoaded() {
        val current = liveData.value ?: return
        // A dateUtc of zero or below means no load has stored a timestamp yet, so the label is
        // left alone.
        val timestamp = current.homeCardData.dateUtc.takeIf { it > 0L } ?: return

        val newCardData = current.homeCardData.copy(
            date = formatRelativeTime(timestamp, false)
        )

        liveData.postValue(PaiWidget(newCardData, current.barDataSet))
    }

    override fun observe(owner: LifecycleOwner) {
        val db = AppDatabase.getInstance()
        val indexLiveData = db.vitalityIndexDao().getLatestLiveData()
        indexLiveData.observe(owner) {
            // Each emission starts a fresh load in the owner's lifecycle scope, so loads are
            // cancelled when the owner is destroyed.
            owner.lifecycleScope.launch(Dispatchers.IO) {
                loadData()
            }
        }
    }

    override suspend fun loadData() {
        val currentTimeStamp = System.currentTimeMillis()
        val todayStartTimestamp = LocalDate.now()
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        val unitPair = getUnitPair(currentTimeStamp)
        val datePairStr = getDatePairStr(currentTimeStamp)

        val palIndexes = queryVitalityIndexes(currentTimeStamp)
        // The first list entry is today's record when one exists; its update time is shown only if
        // it falls after midnight today, otherwise midnight is used.
        val queryTime = palIndexes.firstOrNull()?.updateTime?.takeIf { it > todayStartTimestamp }
            ?: todayStartTimestamp

        // getUnitPair returns (today, today minus six), so its second item is the start and its
        // first the end.
        val sevenDayTotals = Pai7DayTotalCalculator.buildSevenDayTotals(
            startDate = unitPair.second,
            endDate = unitPair.first,
            vitalityIndexList = palIndexes,
        )

        // The last total belongs to today; a zero total or an empty list both give "0".
        val todayTotal = sevenDayTotals.lastOrNull()?.total?.takeIf { it > 0 }?.toString() ?: "0"
        val barDataSet = createBarDataSet(sevenDayTotals)

        val baseHomeCardData = liveData.value?.homeCardData
            ?: HomeCardData.forType(WidgetType.PAI)

        val homeCardData = baseHomeCardData.copy(
            hasData = palIndexes.isNotEmpty(),
            value = HomeCardData.buildValueSpans(
                todayTotal,
                ContextCompat.getString(AppContextHolder.sContext, R.string.home_pai_sub_title_7day),
            ),
            startTime = datePairStr.first,
            endTime = datePairStr.second,
            date = formatRelativeTime(queryTime, false),
            dateUtc = queryTime,
        )

        liveData.postValue(
            if (liveData.value != null) {
                PaiWidget(homeCardData, barDataSet)
            } else null
        )
    }

    /**
     * A current date D gives the pair (D, D minus 6), seven days inclusive.
     */
    private fun getUnitPair(currentTimeStamp: Long): Pair<LocalDate, LocalDate> {
        val currentDate = Instant.ofEpochMilli(currentTimeStamp).atZone(ZoneId.systemDefault()).toLocalDate()
        val startDate = currentDate.minusDays(6)
        return Pair(currentDate, startDate)
    }

    /**
     * Formats the same seven-day span as getUnitPair, six days back and today, with the day-month
     * pattern from resources.
     */
    private fun getDatePairStr(currentTimeStamp: Long): Pair<String, String> {
        val startDateStr = TimeUtils.date2String(
            Calendar.getInstance().apply {
                time = Date(currentTimeStamp)
                add(Calendar.DAY_OF_YEAR, -6)
            }.time,
            ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
        )
        val endDateStr = TimeUtils.date2String(
            Date(currentTimeStamp),
            ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
        )
        return Pair(startDateStr, endDateStr)
    }

    /**
     * Reads today's record first, then the records from thirteen days ago up to the start of
     * today, so the earliest of the seven windows still has its six prior days to sum.
     */
    private suspend fun queryVitalityIndexes(currentTimeStamp: Long): ArrayList<VitalityIndexTable> {
        val defaultStartTimestamp = Calendar.getInstance().apply {
            time = Date(currentTimeStamp)
            add(Calendar.DAY_OF_YEAR, -6)
        }.time
        val sevenDaysBeforeTimestamp = Calendar.getInstance().apply {
            time = defaultStartTimestamp
            add(Calendar.DAY_OF_YEAR, -7)
        }.time

        val result = arrayListOf<VitalityIndexTable>()
        AppDatabase.getInstance().vitalityIndexDao().getDataByDate(
            startOfDayMillis(currentTimeStamp)
        )?.let { result.add(it) }

        result.addAll(
            AppDatabase.getInstance().vitalityIndexDao().getDataByRange(
                sevenDaysBeforeTimestamp.time,
                startOfDayMillis(currentTimeStamp)
            )
        )
        return result
    }

    private fun createBarDataSet(sevenDayTotals: List<Pai7DayTotal>): BarDataSet? {
        if (sevenDayTotals.isEmpty()) return null

        val minVal = 0f
        var maxVal = 0

        var count = 0
        // Each bar's x index follows the list order, from 0 for the first day upward.
        val entries = sevenDayTotals.map { item ->
            maxVal = maxOf(maxVal, item.total)
            BarData(count++, 0, item.total)
        }

        // Rounds the axis top up to the next multiple of five strictly above the maximum: 12
        // becomes 15, 15 becomes 20 and 0 becomes 5.
        if (maxVal % 5 == 0) {
            maxVal += 5
        } else {
            maxVal += 5 - (maxVal % 5)
        }

        return BarDataSet(
            minVal.toInt(), maxVal,
            7, entries
        )
    }

}
