/*
 * Supplies the home VO2 max card. It loads recent records from Vo2MaxRepository, plots them as a
 * short line chart, labels the chart ends with day-month dates and shows the newest value. observe
 * subscribes to the repository's records through CallbackFunction kind 0, which requests a
 * throttled reload. loadData reads the cached records or loads them, reverses them, places the
 * points according to how many there are and posts a MaxMetWidget. onLoaded later rebuilds only
 * the relative-time text from the stored dateUtc.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.context.AppContextHolder
import app.util2.TimeAgoFormatter
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.lib_common.ktx.shanghaiDayAtLocalMidnight
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.LineData
import com.caldatro.module_home.homeV2.widget.LineDataSet2
import com.caldatro.module_home.homeV2.widget.MaxMetWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.brarivia.hayloufun.R
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class Vo2MaxDataLoader : WidgetDataLoader<MaxMetWidget>() {

    private val liveData = MutableLiveData<MaxMetWidget>(
        MaxMetWidget(
            homeCardData = HomeCardData.HomeCardSpans.forType(WidgetType.MAX_MET),
            lineDataSet = null,
            vo2MaxTables = null,
        )
    )

    override fun getLoadPriority(): Int =
        1

    override fun getWidgetType(): WidgetType =
        WidgetType.MAX_MET

    override fun getLiveData(): MutableLiveData<MaxMetWidget> =
        liveData

    /**
     * Passing this loader and the owner as CallbackFunction kind 0 makes each change to the
     * records call reloadThrottled on the owner's lifecycleScope with IO; the observer ends with
     * the owner's lifecycle.
     */
    override fun observe(owner: LifecycleOwner) {
        // 记录有变化就更新
        Vo2MaxRepository.vo2MaxRecords.observe(
            owner,
            CallbackFunction(0, this, owner)
        )
    }

    override fun reset() {

    }

    override suspend fun loadData() {
        val rawVo2MaxTables = Vo2MaxRepository.vo2MaxRecords.value ?: emptyList()
        // A direct load through loadLatestRecords happens only when the cached value is missing or
        // empty.
        var vo2MaxTables = rawVo2MaxTables.ifEmpty { Vo2MaxRepository.loadLatestRecords() }
        if (vo2MaxTables.isNotEmpty()) {
            // Reverses the repository order; the code below treats first() as the left end of the
            // chart and last() as the shown value and date.
            vo2MaxTables = vo2MaxTables.reversed()
        }
        val sevenDaysAgo = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -7)
        }

        // The default labels run from seven days ago to today in the home_DDMM format. They remain
        // for fewer than two records, or for two records no more than 7 whole days apart.
        var labelPair = Pair(
            TimeUtils.date2String(
                sevenDaysAgo.time,
                ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
            ),
            TimeUtils.date2String(
                Date(),
                ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
            )
        )

        val userLineData: MutableList<LineData> = mutableListOf()

        if (vo2MaxTables.size >= 3) {
            // With three or more records, x runs 0..n-1, one point per record, and the labels
            // become the first and last record dates.
            for ((index, vo2MaxTable) in vo2MaxTables.withIndex()) {
                userLineData.add(
                    LineData(
                        index, vo2MaxTable.maxMet, true
                    )
                )
            }

            // Labels use shanghaiDayAtLocalMidnight of each recordDate, the same conversion used
            // for the card date and dateUtc below.
            labelPair = Pair(
                TimeUtils.date2String(
                    vo2MaxTables.first().recordDate?.shanghaiDayAtLocalMidnight(),
                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
                ),
                TimeUtils.date2String(
                    vo2MaxTables.last().recordDate?.shanghaiDayAtLocalMidnight(),
                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
                )
            )
        } else if (vo2MaxTables.size == 2) {
            // With exactly two records, the points sit at x 1 and 2.
            for ((index, vo2MaxTable) in vo2MaxTables.withIndex()) {
                userLineData.add(
                    LineData(
                        index + 1, vo2MaxTable.maxMet, true
                    )
                )
            }
            // A missing recordDate falls back to now, so that record counts as 0 days from the
            // present.
            val startCalendar = (Calendar.getInstance().apply {
                time = vo2MaxTables.first().recordDate ?: Date()
            })
            val endCalendar = (Calendar.getInstance().apply {
                time = vo2MaxTables.last().recordDate ?: Date()
            })
            // Difference in whole days between the two record times. For example, 10 days apart
            // gives 10, which is more than 7, so the record dates become the labels.
            val diffDays = abs(
                (startCalendar.timeInMillis - endCalendar.timeInMillis) /
                        (24L * 60 * 60 * 1000)
            )
            // 确定总差距是不是大于一周
            if (diffDays > 7) {
                // Only a gap of 8 or more whole days replaces the default labels; 7 days 23 hours
                // truncates to 7 and keeps them.
                labelPair = Pair(
                    TimeUtils.date2String(
                        vo2MaxTables.first().recordDate?.shanghaiDayAtLocalMidnight(),
                        ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
                    ),
                    TimeUtils.date2String(
                        vo2MaxTables.last().recordDate?.shanghaiDayAtLocalMidnight(),
                        ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
                    )
                )
            }
        } else {
            // With one record its point goes at x 2; with none the loop adds nothing and the chart
            // below becomes null.
            for ((index, vo2MaxTable) in vo2MaxTables.withIndex()) {
                userLineData.add(
                    LineData(
                        index + 2, vo2MaxTable.maxMet, true
                    )
                )
            }
        }

        val lineDataSet = if (userLineData.isNotEmpty()) {
            val padding = 5
            // Pads the plotted min and max by 5, e.g. values 38, 42 and 45 give 33..50; a single
            // record gives its value ±5.
            val range = Pair(userLineData.minOf { it.value } - padding, userLineData.maxOf { it.value } + padding)
            LineDataSet2(
                range.first,
                range.second,

                3,
                userLineData,
            )
        } else {
            null
        }

        val preData =
            liveData.value?.homeCardData ?: HomeCardData.HomeCardSpans.forType(WidgetType.MAX_MET)
        // The value shown is the last record's maxMet, or 0 with no records; dateUtc becomes 0
        // then, which onLoaded treats as nothing to refresh.
        val cardData = preData.copy(
            hasData = vo2MaxTables.isNotEmpty(),
            value = HomeCardData.HomeCardSpans.buildValueSpans(
                value = (vo2MaxTables.lastOrNull()?.maxMet ?: 0).toString(),
                unit = ContextCompat.getString(
                    AppContextHolder.sContext, R.string.home_max_met_view_unit
                ),
            ),
            startTime = labelPair.first,
            endTime = labelPair.second,
            date = TimeAgoFormatter.formatRelativeDate(
                vo2MaxTables.lastOrNull()?.recordDate?.shanghaiDayAtLocalMidnight() ?: Date(0L), false
            ),
            dateUtc = vo2MaxTables.lastOrNull()?.recordDate?.shanghaiDayAtLocalMidnight()?.time ?: 0L
        )

        // Posts null instead of a widget when the current value is null; the placeholder set at
        // construction makes the widget branch the normal path.
        liveData.postValue(
            if (liveData.value != null) {
                MaxMetWidget(
                    homeCardData = cardData,
                    lineDataSet = lineDataSet,
                    vo2MaxTables = vo2MaxTables,
                )
            } else
                null
        )
    }

    override fun onLoaded() {
        val current = liveData.value ?: return
        val currentData = current.homeCardData

        val lastStartTime = currentData.dateUtc
        // Returns early when there is no widget or dateUtc is 0 or less. Otherwise it rebuilds
        // only the date text and carries the chart and records over unchanged.
        if (lastStartTime <= 0) return

        // 没有新数据 但是显示的时间要变化 资源复用
        val newCardData = currentData.copy(
            date = TimeAgoFormatter.formatRelativeTime(lastStartTime, false),
        )

        val homeMaxMetWidget = MaxMetWidget(
            homeCardData = newCardData,
            lineDataSet = current.lineDataSet,
            vo2MaxTables = current.vo2MaxTables,
        )
        liveData.postValue(homeMaxMetWidget)
    }

}
