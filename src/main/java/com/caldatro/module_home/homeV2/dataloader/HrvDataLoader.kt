/*
 * Supplies the home HRV card. It keeps a LiveData of HrvWidget, builds the card value, a one-day
 * line chart and a display time from the newest HRV record, and posts the result. observe ties
 * reloads to database changes through reloadThrottled. loadData, a suspend function, queries the
 * newest record and posts a full widget. onLoaded later rebuilds only the relative-time text from
 * the stored dateUtc, so the label keeps ageing without another query.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import app.util2.TimeAgoFormatter
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_room.table.HrvItem
import com.caldatro.lib_room.table.HrvTable
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.HrvWidget
import com.caldatro.module_home.homeV2.widget.LineData
import com.caldatro.module_home.homeV2.widget.LineDataSet2
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers

class HrvDataLoader : WidgetDataLoader<HrvWidget>() {

    /**
     * Starts with a placeholder card and no chart, so value is non-null from construction;
     * loadData reads it back to keep card fields it does not overwrite.
     */
    private val liveData = MutableLiveData<HrvWidget>(
        HrvWidget(
            HomeCardData.HomeCardSpans.forType(WidgetType.HRV),
            null,
        )
    )

    override fun getLoadPriority(): Int =
        1

    override fun getWidgetType(): WidgetType =
        WidgetType.HRV

    override fun getLiveData(): MutableLiveData<HrvWidget> =
        liveData

    override fun observe(owner: LifecycleOwner) {
        val db = AppDatabase.getDatabase()

        // 监听最新 HRV 记录的更新
        val flow = db.hrvDao().getLatestLiveData()

        // The emitted row is ignored. Each emission only requests a throttled reload on the
        // owner's lifecycle scope with the IO dispatcher, and the observer stops with the owner's
        // lifecycle.
        flow.observe(owner) { hrvTable ->
            reloadThrottled(owner.lifecycleScope, Dispatchers.IO)
        }
    }

    override fun reset() {

    }

    override suspend fun loadData() {
        val db = AppDatabase.getDatabase()
        val dataSingleLiveData = HealthDbHelper.weightChartLiveData

        // Null when there is no such record, which makes the chart, the item and the display time
        // fall back below.
        val latestHrvTable = db.hrvDao().getLatestAvgGe0Desc()

        // 图表数据
        val chartData: LineDataSet2? = latestHrvTable?.let { hrvTable ->
            val lineData2List: List<LineData> = ArrayList<LineData>().apply {
                hrvTable.hrvList?.forEach {
                    // Only strictly positive readings become points. x is the item's time offset,
                    // which the 24*60 width and the conversion below treat as minutes into the
                    // day.
                    if (it.hrv > 0)
                        add(
                            LineData(
                                it.toTimeOffset(),
                                it.hrv,
                                true
                            )
                        )
                }
            }
            if (lineData2List.isNotEmpty()) {
                // The y range pads the table's stored min and max by 5, e.g. min 30 and max 80
                // give 25..85; the bounds come from the table fields, not from the filtered
                // points.
                LineDataSet2(
                    hrvTable.minHrv - 5,
                    hrvTable.maxHrv + 5,
                    24 * 60, // 一天的分钟
                    lineData2List
                )
            } else {
                // A record whose list is null or holds no positive value yields no chart.
                null
            }
        }


        // 显示的核心数据
        val newItem: HrvItem? = latestHrvTable?.let { hrvTable ->
            HrvTable.getNewHrvItem(hrvTable)
        }

        // 区分显示时间
        // 如果最新记录是今天的 则使用 今天00:00 加上最新值的时间偏移
        // 否则使用 最新记录时间
        val todayStartTime = startOfDayMillis(
            DateUtils2.startOfDay(Date()).time
        )

        val finishTime = Date(todayStartTime)
        val startTime = latestHrvTable?.recordTime ?: Date(0)
        // A record time at or after today's midnight counts as today. Example: a record from today
        // whose item offset is 510 shows 00:00 + 510*60*1000 ms = 08:30, while an older record
        // shows its own recordTime. With no record, startTime is epoch 0, so the else branch gives
        // null.
        val displayTime = if (startTime >= finishTime) {
            // 当前最新记录是今天的
            val finish = Date.from(LocalDate.now().atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()).let { startOfDay ->
                newItem?.let {
                    Date(startOfDay.time + (it.toTimeOffset() * 60 * 1000L))
                } ?: latestHrvTable?.recordTime
            }
            finish
        } else {
            latestHrvTable?.recordTime
        }

        // 设置格式化数据
        val preData = liveData.value?.homeCardData ?: HomeCardData.HomeCardSpans.forType(WidgetType.HRV)
        // hasData follows the raw list being non-empty, even when no reading was positive and the
        // chart is null.
        val hasData = latestHrvTable?.hrvList?.isNotEmpty() == true
        // Copies the previous card so other fields survive. value falls back to "--" and dateUtc
        // to 0 when there is no item or time, and onLoaded treats a dateUtc of 0 as nothing to
        // refresh.
        val cardData = preData.copy(
            hasData = hasData,
            value = HomeCardData.HomeCardSpans.buildValueSpans(
                value = newItem?.hrv?.toString() ?: "--",
                unit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_hrv_unit),
            ),
            date = TimeAgoFormatter.formatRelativeDate(
                displayTime ?: Date(0L),
                false
            ),
            dateUtc = displayTime?.time ?: 0L
        )

        // postValue allows loadData to run off the main thread; observers receive the widget on
        // the main thread.
        liveData.postValue(
            HrvWidget(
                homeCardData = cardData,
                lineDataSet = chartData
            )
        )
    }

    override fun onLoaded() {
        val current = liveData.value ?: return
        val currentData = current.homeCardData

        val lastStartTime = currentData.dateUtc
        // Stops when no real time has been loaded, so an empty card keeps its date text.
        if (lastStartTime <= 0) return

        // 没有新数据 但是显示的时间要变化 资源复用
        val newCardData = currentData.copy(
            date = TimeAgoFormatter.formatRelativeTime(lastStartTime, false),
        )

        // Only the date text changes; the existing chart is reused as is.
        val homeMaxMetWidget = HrvWidget(
            homeCardData = newCardData,
            lineDataSet = current.lineDataSet
        )
        liveData.postValue(homeMaxMetWidget)
    }

}
