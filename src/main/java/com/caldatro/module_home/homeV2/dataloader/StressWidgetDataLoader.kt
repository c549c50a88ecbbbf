/*
 * Loads the newest stress record from Room and builds a StressWidget from it: a card with the
 * latest reading, a level label and a relative time, plus a min/max bar chart with 12 two-hour
 * slots. loadData reads the current LiveData value to reuse its card data, then posts the new
 * state. onLoaded re-posts that state with a freshly formatted relative date. observe starts
 * throttled reloads on the IO dispatcher whenever a live stress reading arrives or the observed
 * DAO LiveData changes.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.manager.ValueComparator
import com.caldatro.lib_common.ktx.shanghaiDayAtLocalMidnight
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_home.homeV2.widget.BarData
import com.caldatro.module_home.homeV2.widget.BarDataSet
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.StressWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.RealStress
import app.util2.TimeAgoFormatter
import java.util.Calendar
import kotlinx.coroutines.Dispatchers

/**
 * 压力卡片数据加载器
 *
 * 职责：
 * - 从 Room 数据库加载压力数据
 * - 监听实时压力数据并触发刷新
 * - 构建 StressWidget 状态
 */
class StressWidgetDataLoader : WidgetDataLoader<StressWidget>() {

    override fun getWidgetType(): WidgetType
        = WidgetType.STRESS
    override fun getLoadPriority(): Int
        = 1

    /**
     * Starts non-null so that loadData's currentState check passes on the first load.
     */
    private val stateLiveData = MutableLiveData<StressWidget>(
        StressWidget(
            homeCardData = HomeCardData.forType(WidgetType.STRESS),
            barDataSet = null
        )
    )

    override fun getLiveData(): MutableLiveData<StressWidget>
        = stateLiveData

    override suspend fun loadData() {
        // 查询压力数据
        val stressDao = AppDatabase.getInstance().stressDao()
        // Only element 0 is used as the record; an empty result leaves stressTable null, which
        // gives value 0, date 0 and no bar set.
        val oneOrderDesc = stressDao.getOneOrderDesc()
        var stressTable: StressTable? = null

        if (!oneOrderDesc.isEmpty()) {
            stressTable = oneOrderDesc[0]
            // 注意：排序结果未被使用
            stressTable.items?.sortedWith(ValueComparator(1))
        }

        // 计算最新值（取最近12条数据）
        val points = IntArray(12)
        val time = Calendar.getInstance()
        var nearest = 0
        var index = 0
        val dataItems = stressTable?.items
        if (stressTable != null && dataItems != null) {
            // recordDate is force-unwrapped here, so a record with items but no date throws.
            time.time = stressTable.recordDate!!.shanghaiDayAtLocalMidnight()
            // Keeps only the last 12 items: with 20 items, start is 8 and items 8..19 fill
            // points[0..11], so index never passes 12.
            val start = if (dataItems.size > 12) dataItems.size - 12 else 0
            for (i in start until dataItems.size) {
                points[index++] = dataItems[i].pressure
                // After the loop, time holds the record day at the hour and minute of the last
                // item, which becomes the card date.
                time[Calendar.HOUR_OF_DAY] = dataItems[i].hour
                time[Calendar.MINUTE] = dataItems[i].min
                // nearest ends as the last item's pressure; if that is 0, hasData is false.
                nearest = dataItems[i].pressure
            }
        }

        val stateData = stateLiveData.value
        // Level labels below map 1–29, 30–59, 60–79 and 80–100 to four strings; 0 or anything
        // above 100 falls back to the relaxed label.
        val cardData = stateData?.homeCardData ?: HomeCardData.forType(WidgetType.STRESS)

        // 以最后一条压力数据的时间作为数据日期，无数据时为 0
        val cardDataTime = if (stressTable == null) 0L else time.timeInMillis

        // 构建 HomeCardData
        // 当 nearest > 0 时表示有数据
        val homeCardData = cardData.copy(
            hasData = nearest > 0,
            value = HomeCardData.buildValueSpans(
                nearest.toString(),
                AppGlobals.getString(
                    when (nearest) {
                        in 1..29 -> R.string.home_stress_relax
                        in 30..59 -> R.string.home_sleep_time_night_state_normal
                        in 60..79 -> R.string.home_medium
                        in 80..100 -> R.string.home_sleep_light_state_top
                        else -> R.string.home_stress_relax
                    }
                ),
                null,
                60
            ),
            dateUtc = cardDataTime,
            date = TimeAgoFormatter.formatRelativeTime(if (stressTable != null) time.timeInMillis else 0L, false)
        )

        val currentState = stateLiveData.value
        // If the LiveData value is null, null is posted and the card stays empty.
        val newState = if (currentState != null) {
            // 构建 BarDataSet
            val barDataSet = if (dataItems != null && stressTable != null && dataItems.isNotEmpty()) {
                // 按2小时分组，分组索引为 0-11
                val groupedData = dataItems.groupBy { item -> item.hour / 2 }
                // Items are grouped by hour / 2, so hour 13 goes to slot 6. Slots with no items
                // get no entry, so there can be fewer than 12 entries.
                val entries = groupedData.map { (groupIndex, group) ->
                    val min = group.minOf { it.pressure }
                    val max = group.maxOf { it.pressure }
                    BarData(groupIndex, min, max)  // 直接用分组索引（0-11）
                }

                // 计算Y轴范围
                val minValue = stressTable.min
                val maxValue = stressTable.max
                // Rounds the record minimum down to a multiple of 5 and leaves margin: 40 becomes
                // 35, 42 becomes 40.
                val yMin = if (minValue % 5 == 0) minValue - 5 else (minValue / 5) * 5
                // Rounds the maximum up to the next multiple of 5: 80 becomes 85, 83 becomes 85.
                val yMax = if (maxValue % 5 == 0) maxValue + 5 else maxValue / 5 * 5 + 5

                BarDataSet(yMin, yMax, 12, entries)  // 固定12个分组（0-11，对应0-23小时）
            } else {
                null
            }
            StressWidget(homeCardData = homeCardData, barDataSet = barDataSet)
        } else {
            null
        }

        // 更新 LiveData
        stateLiveData.postValue(newState)
    }

    /**
     * Runs only when dateUtc > 0, meaning a record was found; the bar set is passed through
     * unchanged.
     */
    override fun onLoaded() {
        // 日期立即重新计算
        stateLiveData.value?.let { state ->
            val homeCardData = state.homeCardData
            if (homeCardData.dateUtc > 0) {
                val updatedCard = homeCardData.copy(
                    date = TimeAgoFormatter.formatRelativeTime(homeCardData.dateUtc, false)
                )
                stateLiveData.postValue(StressWidget(homeCardData = updatedCard, barDataSet = state.barDataSet))
            }
        }
    }

    override fun reset() {
    }

    override fun observe(owner: LifecycleOwner) {
        // 监听实时压力数据流 (Flow)
        owner.lifecycle.launchRepeatOnStarted {
            // The reading's contents are ignored; each emission only asks for a throttled reload
            // tied to the owner's scope.
            HealthDataFetcher.stressFlow.collect { _: RealStress ->
                // 收到实时数据，触发重新加载
                reloadThrottled(owner.lifecycleScope, Dispatchers.IO)
            }
        }

        // 监听压力数据表的数据库变化
        AppDatabase.getInstance().stressDao().getSpo2LatestLiveData().observe(owner) {
            // Any change to the observed DAO LiveData triggers the same throttled reload, so
            // database writes also refresh the card.
            reloadThrottled(owner.lifecycleScope, Dispatchers.IO)
        }
    }
}
