/*
 * Keeps the step widget's card and bar chart in step with the activity step table. observe
 * subscribes to ActivityDataSource.stepTableLiveData, and for each non-null table it launches
 * loadData on the IO dispatcher within the owner's lifecycle scope. loadData reads the daily
 * health summary and rebuilds the card text and chart data. It then posts the combined result to
 * uiState, which getState exposes and which starts out holding a plain STEP card.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldatro.haylou.manager.HealthDataManager
import com.caldatro.module_home.R
import com.caldatro.module_home.homeV2.widget.BarChartData
import com.caldatro.module_home.homeV2.widget.ChartEntry
import com.caldatro.module_home.homeV2.widget.WidgetCard
import com.caldatro.module_home.homeV2.widget.WidgetLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.homeV2.widget.WidgetUiState
import com.brarivia.lib_base.utils.DateFormatUtils
import datasource.ActivityDataSource
import common.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class StepWidgetDataLoader : WidgetLoader<WidgetUiState>() {

    val uiState = MutableLiveData(WidgetUiState(WidgetCard.forType(WidgetType.STEP)))

    override fun getSpanCount(): Int = 1
    override fun getState(): LiveData<WidgetUiState> = uiState

    override fun observe(lifecycleOwner: LifecycleOwner) {
        ActivityDataSource.stepTableLiveData.observe(lifecycleOwner) { table ->
            table?.let {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    loadData()
                }
            }
        }
    }

    override suspend fun loadData() {
        val summary = HealthDataManager.getInstance().dailySummary
        // Copying the previous card keeps its other fields. A fresh STEP card is used only when
        // the state holds no value.
        val oldCard = getState().value?.card ?: WidgetCard.forType(WidgetType.STEP)
        // A step count of zero or less makes the card show that it has no data.
        val hasData = summary.stepCount > 0
        val value = WidgetCard.formatValue(
            summary.stepCount.toString(),
            ContextCompat.getString(AppContext.context, R.string.home_step_unit)
        )
        // The time shown is the later of the update and sync times; with update 1000 and sync
        // 2000, it formats 2000.
        val updateTime = DateFormatUtils.format(
            Date(maxOf(summary.lastUpdateTime, summary.lastSyncTime)),
            WidgetLoader.DatePatterns.dateTime
        )

        val card = oldCard.copy(hasData = hasData, valueText = value, updateText = updateTime)

        val chartData = summary.stepTable?.let { table ->
            val items = table.items
            // With 48 items, each pair of adjacent values is summed into one bar, giving 24 bars;
            // items [10, 5, 3, 0, ...] give bar 0 = 15 and bar 1 = 3. Any other size gives one bar
            // per item, and null items give no bars.
            val entries = if (items?.size == 48) {
                items.toList().chunked(2).mapIndexed { index, pair ->
                    ChartEntry(index, 0, pair.sum())
                }
            } else {
                items?.mapIndexed { index, value ->
                    ChartEntry(index, 0, value)
                } ?: mutableListOf()
            }
            // The range runs from 0 to the highest bar index, which is 23 for 48 items and 0 when
            // there are no entries. chartData stays null when the summary has no step table.
            BarChartData(0, entries.maxOfOrNull { it.index } ?: 0, 24, entries)
        }

        // 更新 UI 状态
        uiState.postValue(uiState.value!!.withData(card, chartData))
    }

    override fun release() {
    }
}
