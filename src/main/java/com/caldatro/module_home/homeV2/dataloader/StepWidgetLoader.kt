/*
 * Keeps the home screen's step card up to date. A LiveData starts with an empty STEP card, no bars
 * and zero progress. observe ties reloads to today's step LiveData, and each emission launches
 * loadData in the owner's lifecycle scope. loadData combines the latest step info, the step goal
 * and a device-series flag into card text, bar data and a percent-of-goal value, then posts a copy
 * of the current widget. onLoaded only re-formats the relative time from the stored dateUtc, so
 * the "ago" text can be refreshed without reloading steps.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import app.util2.TimeAgoFormatter
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_home.homeV2.widget.BarData
import com.caldatro.module_home.homeV2.widget.BarDataSet
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.StepWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import kotlinx.coroutines.launch

class StepWidgetLoader : WidgetDataLoader<StepWidget>() {

    /**
     * The seeded value gives loadData a non-null widget to copy with !! and gives onLoaded
     * something to read before the first load.
     */
    private val _stepLiveData: MutableLiveData<StepWidget> =
        MutableLiveData(StepWidget(HomeCardData.forType(WidgetType.STEP), null, false, 0f))

    override val spanSize = 1

    override fun getWidgetType() = WidgetType.STEP

    override fun getLiveData(): MutableLiveData<StepWidget> = _stepLiveData

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // Reload the card whenever the observed data changes
        HealthDbHelper.getTodayStepLiveData()
            ?.observe(lifecycleOwner) {
                // Every emission starts its own coroutine, so quick changes can run several loads
                // at once, and whichever posts last wins.
                lifecycleOwner.lifecycleScope.launch { loadData() }
            }
    }

    override fun reset() {}

    override suspend fun loadData() {
        val target = UserSessionManager.getInstance().getStepGoal()
        // On the Ls17x series this is false, and the axis then runs from 0 to the step goal
        // instead of 00:00 to 24:00.
        val isShowTabLine = !CommonUtil.getLs17xSeries()
        val stepInfoWrapper =
            StepInfoProvider.getLatestStepInfo()

        val step = stepInfoWrapper.stepValue

        // Starting from the current card keeps any fields that the copy below does not overwrite.
        val spans = _stepLiveData.value?.homeCardData
            ?: HomeCardData.forType(WidgetType.STEP)

        // The result is null when there is no step entity. For any item count other than 48, each
        // item becomes one bar at its own index.
        val barDataEntities = stepInfoWrapper.stepEntity?.run {
            if (this.items?.size != 48) {
                this.items?.mapIndexed { index, value ->
                    BarData(index, 0, value)
                } ?: mutableListOf()
            } else {
                // 48 items are summed in pairs into 24 bars
                mutableListOf<BarData>().apply {
                    // Pairs are summed into one bar each, so items [10, 5, 0, 3] give bar 0 = 15
                    // and bar 1 = 3. 48 items give 24 bars.
                    this@run.items?.toList()?.chunked(2)?.forEachIndexed { index, chunk ->
                        val sum = chunk.sum()
                        add(BarData(index, 0, sum))
                    }
                }
            }
        }

        val homeCardData = spans.copy(
            hasData = step > 0,
            date = TimeAgoFormatter.formatRelativeTime(stepInfoWrapper.lastStepTime.takeIf {
                // The later of the two timestamps is used. With updateTime 100 and lastStepTime
                // 200 the card shows 200; if they are equal, or lastStepTime is earlier, it shows
                // updateTime.
                stepInfoWrapper.updateTime < stepInfoWrapper.lastStepTime
            } ?: stepInfoWrapper.updateTime, false),
            dateUtc = stepInfoWrapper.lastStepTime.takeIf {
                stepInfoWrapper.updateTime < it
            } ?: stepInfoWrapper.updateTime,
            value = HomeCardData.buildValueSpans(
                value = step.toString(),
                unit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_step_unit)
            ),
            startTime = if (isShowTabLine) {
                "00:00"
            } else {
                "0"
            },
            endTime = if (isShowTabLine) {
                "24:00"
            } else {
                // The goal becomes the axis end label only when the tab line is hidden.
                target.toString()
            }
        )
        // A null or empty bar list gives no bar set. Otherwise the peak is the largest max among
        // the bars.
        val barData = barDataEntities?.takeIf { it.isNotEmpty() }?.let { entities ->
            BarDataSet(
                0,
                entities.maxOf { it.max },
                24,
                entities
            )
        }

        _stepLiveData.postValue(
            _stepLiveData.value!!.copy(
                homeCardData,
                barData,
                isShowTabLine,
                (if (target > 0 && step > 0) {
                    // With 5000 steps and a 10000 goal this gives 0.5, which becomes 50f after the
                    // multiply. It is not capped, so 15000 steps give 150f.
                    step / target.toFloat()
                } else {
                    // A zero goal or zero steps gives 0 and avoids dividing by zero.
                    0f
                }) * 100f
            )
        )
    }

    override fun onLoaded() {
        _stepLiveData.apply {
            value?.let {
                val dateUtc = it.homeCardData.dateUtc
                // A dateUtc of zero or less means no load has stamped a time yet, so nothing is
                // posted.
                if (dateUtc > 0) {
                    postValue(
                        it.copy(
                            homeCardData = it.homeCardData.copy(
                                date = TimeAgoFormatter.formatRelativeTime(
                                    dateUtc,
                                    false
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}
