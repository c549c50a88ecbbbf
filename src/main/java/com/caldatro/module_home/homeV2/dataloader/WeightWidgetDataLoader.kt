/*
 * Feeds the home weight card. observe starts a throttled reload on IO each time the weight chart
 * data changes. loadData reads the bound scales and the current history, then posts a WeightWidget
 * with the card text, the latest record time, whether a scale is bound, and the chart line.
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
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.LineData
import com.caldatro.module_home.homeV2.widget.LineDataSet2
import com.caldatro.module_home.homeV2.widget.WeightWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import java.util.Date
import kotlinx.coroutines.Dispatchers

/**
 * The weight card: the latest weighing (kg) and the history as a line, reloaded whenever the
 * weight history changes.
 */
class WeightWidgetDataLoader : WidgetDataLoader<WeightWidget>() {

    /**
     * Starts as an empty card (time 0, no scale, no line), so observers have a value before the
     * first load.
     */
    private val liveData = MutableLiveData(
        WeightWidget(HomeCardData.forType(WidgetType.WEIGHT), 0L, false, null)
    )

    override fun getWidgetType(): WidgetType = WidgetType.WEIGHT

    override fun getLiveData(): MutableLiveData<WeightWidget> = liveData

    override fun observe(lifecycleOwner: LifecycleOwner) {
        HealthDbHelper.weightChartLiveData.observe(lifecycleOwner) {
            // Each change goes through reloadThrottled rather than loading once per emission.
            reloadThrottled(lifecycleOwner.lifecycleScope, Dispatchers.IO)
        }
    }

    override suspend fun loadData() {
        // Bound device type 3 is a scale.
        val hasWeightDevice = AppDatabase.getDatabase().boundedDeviceDao().getAllByType(3).isNotEmpty()
        // The history comes newest first; the line runs oldest to newest. Weights are in grams.
        val history = HealthDbHelper.weightChartLiveData.value?.weightHistory?.reversed() ?: emptyList()
        val latest = history.lastOrNull()
        // Grams are cut down to whole kilograms: 72,650 g plots as 72, while the card text shows
        // 72.7. The list index is the x position.
        val points = history.mapIndexed { index, it -> LineData(index, (it.weight / 1000f).toInt(), true) }
        // Pads the y range by 5 kg on each side, so values 70 to 74 give 65 to 79. The x maximum
        // is the last index but at least 1, so three points give 2 and a single point gives 1
        // rather than 0.
        val lineDataSet = if (points.isEmpty()) null else LineDataSet2(
            points.minOf { it.value } - 5, points.maxOf { it.value } + 5, maxOf(points.size - 1, 1), points
        )
        // Copies the previous card and changes only what it sets; with no history, only hasData
        // becomes false and the old text stays.
        val preData = liveData.value?.homeCardData ?: HomeCardData.forType(WidgetType.WEIGHT)
        // String.format uses the default locale, so the decimal separator may be a comma;
        // recordTime goes to Date as milliseconds.
        val cardData = if (latest == null) preData.copy(hasData = false) else preData.copy(
            hasData = true,
            value = HomeCardData.buildValueSpans(
                String.format("%.1f", latest.weight / 1000f),
                ContextCompat.getString(AppContextHolder.sContext, R.string.common_unit_kg)
            ),
            date = TimeAgoFormatter.formatRelativeDate(Date(latest.recordTime), false),
            dateUtc = latest.recordTime,
        )
        // postValue, because loadData runs on the IO dispatcher that observe passes in.
        liveData.postValue(WeightWidget(cardData, latest?.recordTime ?: 0L, hasWeightDevice, lineDataSet))
    }
}
