/*
 * Builds the maximal oxygen uptake card state for the home screen and exposes it through a
 * LiveData. bindSource watches the repository's LiveData and, on every emission, runs loadData on
 * the IO dispatcher in the owner's lifecycle scope. loadData reads the cached list, or queries the
 * repository when the cache is null or empty, and reverses it. It then derives chart points and a
 * date-range title and posts the merged card state. loadData depends on widgetState already
 * holding a value, which its initializer supplies.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import baselib.AppContext
import baselib.BaseStrings
import com.caldatro.module_home.homeV2.widget.ChartData
import com.caldatro.module_home.homeV2.widget.ChartPoint
import com.caldatro.module_home.homeV2.widget.ChartScale
import com.caldatro.module_home.homeV2.widget.MaxMetUiState
import com.caldatro.module_home.homeV2.widget.WidgetCard
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.brarivia.lib_base.utils.DateFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * 最大摄氧量 Widget 数据加载器
 *
 * 负责监听Vo2MaxRepository数据变化并加载数据
 */
class MaxMetWidgetDataLoader : WidgetDataLoader<MaxMetUiState>() {

    /**
     * Seeded with a default card so the copies in loadData always have a non-null base to merge
     * into.
     */
    private val widgetState = MutableLiveData(
        MaxMetUiState(
            cardState = WidgetCard.createDefault(WidgetType.MAX_MET)
        )
    )

    override val state: LiveData<MaxMetUiState> = widgetState
    override val rowSpan: Int = 1

    /**
     * The emitted list is ignored; each change triggers a full reload that reads the repository
     * again.
     */
    override fun bindSource(lifecycleOwner: LifecycleOwner) {
        // 数据源变化
        val vo2maxList = Vo2MaxRepository.vo2MaxLiveData()

        // 观察最大摄氧量列表变化
        vo2maxList.observe(lifecycleOwner) { _ ->
            lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadData() }
        }
    }

    override suspend fun loadData() {
        // 获取最大摄氧量数据
        val liveData = Vo2MaxRepository.vo2MaxLiveData()
        var list = liveData.value
        if (list.isNullOrEmpty()) {
            // The query runs only when the cached value is null or empty. Once reversed below, the
            // list's last element is read as the card's current value.
            list = Vo2MaxRepository.queryVo2MaxList()
        }

        // 数据处理
        if (list.isNotEmpty()) list = list.reversed()

        // titleDateRange （最近7天）
        val calendar = Calendar.getInstance().apply {
            // This last-seven-days range stays as the title unless one of the branches below
            // replaces it.
            add(Calendar.DAY_OF_YEAR, -7)
        }
        var titleDateRange = Pair(
            DateFormatUtils.format(
                calendar.time,
                WidgetDataLoader.titleDatePattern()
            ),
            DateFormatUtils.format(
                Date(),
                WidgetDataLoader.titleDatePattern()
            )
        )

        // chart data
        var chartData: ChartData? = null
        val pointList = mutableListOf<ChartPoint>()

        // Index offsets depend on the record count. Three or more records start at 0, two records
        // use 1 and 2, and one record uses 2. Three records, for example, give indexes 0, 1 and 2,
        // and the title spans the first and last record dates.
        if (list.size >= 3) {
            list.forEachIndexed { index, table ->
                val chartPoint = ChartPoint(
                    index = index,
                    value = table.maxMet
                )
                pointList.add(chartPoint)
            }
            titleDateRange = Pair(
                DateFormatUtils.format(
                    list.first().recordDate,
                    WidgetDataLoader.titleDatePattern()
                ),
                DateFormatUtils.format(
                    list.last().recordDate,
                    WidgetDataLoader.titleDatePattern()
                )
            )
        } else if (list.size == 2) {
            list.forEachIndexed { index, table ->
                val chartPoint = ChartPoint(
                    index = index + 1,
                    value = table.maxMet
                )
                pointList.add(chartPoint)
            }
            // Before comparing days, a missing recordDate is replaced with the current time.
            val calendar1 = Calendar.getInstance().apply {
                time = list.first().recordDate ?: Date()
            }
            val calendar2 = Calendar.getInstance().apply {
                time = list.last().recordDate ?: Date()
            }
            // Whole local calendar days are compared, and a missing recordDate counts as today. Records on
            // day 10 and day 20 give a gap of 10, so the title shows their own dates. Records on
            // day 10 and day 15 keep the default last-7-days range.
            val gap = abs(localEpochDay(calendar1) - localEpochDay(calendar2))
            if (gap > 7) {
                titleDateRange = Pair(
                    DateFormatUtils.format(
                        list.first().recordDate,
                        WidgetDataLoader.titleDatePattern()
                    ),
                    DateFormatUtils.format(
                        list.last().recordDate,
                        WidgetDataLoader.titleDatePattern()
                    )
                )
            }
        } else {
            // This branch covers one record and none. With an empty list the loop never runs, so
            // pointList stays empty and chartData remains null.
            list.forEachIndexed { index, table ->
                val chartPoint = ChartPoint(
                    index = index + 2,
                    value = table.maxMet
                )
                pointList.add(chartPoint)
            }
        }
        if (pointList.isNotEmpty()) {
            // scale
            val scale = ChartScale.calculate(pointList, 5)
            // ChartScale.calculate returns a pair, whose first value becomes the axis minimum and
            // whose second becomes the axis maximum.
            chartData = ChartData(
                yAxisMin = scale.first,
                yAxisMax = scale.second,
                divideLine = 3,
                points = pointList
            )
        }

        // Copying keeps every card field except the value text, the labels and hasData.
        val value = widgetState.value?.cardState ?: WidgetCard.createDefault(WidgetType.MAX_MET)
        val newValue = if (list.isNotEmpty()) {
            val currentItem = list.lastOrNull()
            value.copy(
                value = WidgetCard.buildValueText(
                    value = "${currentItem?.maxMet ?: 0}",
                    unit = ContextCompat.getString(AppContext.getContext(), BaseStrings.home_max_met_view_unit),
                ),
                startLabel = titleDateRange.first,
                endLabel = titleDateRange.second,
                hasData = true
            )
        } else {
            value.copy(
                value = WidgetCard.buildValueText(
                    value = "0",
                    unit = ContextCompat.getString(AppContext.getContext(), BaseStrings.home_max_met_view_unit),
                ),
                startLabel = titleDateRange.first,
                endLabel = titleDateRange.second,
                hasData = false
            )
        }
        // postValue is used because this runs off the main thread. Several posts made before the
        // main thread runs deliver only the latest value. Reading widgetState.value here can miss
        // a post that is still pending.
        widgetState.postValue(
            widgetState.value?.copy(
                cardState = newValue,
                allVo2MaxList = list,
                chartData = chartData
            )
        )
    }

    /**
     * Adds the zone and DST offsets to the UTC millis, then divides by the milliseconds in a day
     * to get a local day number. At UTC+8, 20:00 UTC already counts as the next local day.
     */
    private fun localEpochDay(calendar: Calendar): Long =
        (calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) /
            (24 * 60 * 60 * 1000L)

    /**
     * Nothing is released here. The observer from bindSource is bound to the owner and is removed
     * when that owner is destroyed.
     */
    override fun release() {
    }
}
