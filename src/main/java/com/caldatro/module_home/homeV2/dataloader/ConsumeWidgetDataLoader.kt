/*
 * Keeps a one-span home widget showing today's calorie consumption. `init` observes the step-data
 * LiveData, and each non-null table starts a coroutine in the owner's lifecycle scope that runs
 * `loadData`. `loadData` reads today's totals, builds the card text and date, turns the table's
 * calorie items into bar-chart entries, and posts a new state. The state starts as an empty
 * CONSUME card with no chart, and each load copies the previous card, so fields it doesn't set
 * carry over.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.AppContext
import com.caldatro.haylou.manager.HealthDataManager
import com.caldatro.lib_common.ktx.convertEnergy
import com.caldatro.lib_common.ktx.toDisplayNumber
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.R
import com.caldatro.module_home.homeV2.widget.BarChartData
import com.caldatro.module_home.homeV2.widget.ChartEntry
import com.caldatro.module_home.homeV2.widget.WidgetCard
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetState
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.lib_base.utils.DateFormatUtils
import data.ActivityDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.l0
import java.util.Date
import kotlin.math.max

class ConsumeWidgetDataLoader : WidgetDataLoader<WidgetState>() {

    override val spanSize = 1

    private val state = MutableLiveData(
        WidgetState(
            card = WidgetCard.create(type = WidgetType.CONSUME),
            data = null,
        )
    )

    override val liveData: LiveData<WidgetState>
        get() = state

    override fun init(lifecycleOwner: LifecycleOwner) {
        ActivityDataSource.getStepDataLiveData().observe(lifecycleOwner) { stepData ->
            onTableLoaded(lifecycleOwner, stepData)
        }
    }

    override fun refresh() {

    }

    override suspend fun loadData() {
        val valueToday = HealthDataManager.getInstance().getTodayData()
        val oldCard = state.value?.card ?: WidgetCard.create(WidgetType.CONSUME)
        // Only a positive calorie total marks the card as having data, so zero shows the card
        // without it.
        val haveData = valueToday.getCalories() > 0
        val value = valueToday.getCalories()
        val value2 = convertEnergy(value).toString().toDisplayNumber()
        val unit = ContextCompat.getString(AppContext.getContext(), R.string.home_kcal_unit)
        val title = WidgetCard.buildValueText(value2, unit)
        // The date comes from the later of update and save time, so update 1000 and save 2000
        // formats 2000 with the day-month pattern from resources.
        val date = DateFormatUtils.formatDate(
            Date(
            max(
            valueToday.getUpdateTime(),
            valueToday.getSaveTime()
    )),
            ContextCompat.getString(AppContext.getContext(), R.string.home_DDMM))

        val card = oldCard.copy(
            haveData = haveData,
            title = title,
            date = date
        )
        // When there is no step table, the chart data is null and only the card changes.
        val chartData = valueToday.getStepDataTable()?.run {
            val data = arrayListOf<ChartEntry>()
            // Exactly 48 items are summed in pairs into 24 entries, so the items 0.25 and 0.5
            // become one entry of 750 after scaling by 1000 and truncating.
            if (this.kcalItems?.size == 48) {
                // 48 items are merged pairwise into 24 entries
                this.kcalItems?.toList()?.chunked(2)?.forEachIndexed { index, it ->
                    data.add(ChartEntry(index, 0,(it.sum() * 1000).toInt()))
                }
            } else {
                // Any other count maps one item to one entry, and null items leave the list empty.
                this.kcalItems?.forEachIndexed { index, it ->
                    data.add(ChartEntry(index, 0,(it * 1000).toInt()))
                }
            }

            // The maximum is the largest scaled value, or 0 when the list is empty, and the grid
            // stays at 24 whatever the entry count.
            BarChartData(
                minValue = 0,
                maxValue = data.maxOfOrNull { it.value } ?: 0,
                gridNum = 24,
                dataList = data
            )
        }
        // `postValue` is used because this suspend function is launched from a coroutine and may
        // not be on the main thread.
        state.postValue(WidgetState(
            card = card,
            data = chartData
        ))
    }

    private fun onTableLoaded(lifecycleOwner: LifecycleOwner, stepDataTable: StepDataTable?) {
        // A null table is ignored, so the last posted state stays in place.
        stepDataTable?.let {
            lifecycleOwner.lifecycleScope.launch(l0.b()) {
                loadData()
            }
        }
    }
}
