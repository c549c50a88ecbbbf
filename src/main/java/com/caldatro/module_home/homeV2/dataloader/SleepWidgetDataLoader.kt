/*
 * Fills the sleep home card from the latest stored sleep record. observe reloads on the IO
 * dispatcher whenever the latest-sleep LiveData emits. loadData works out the duration text, the
 * relative date with start and end times, and whether the nap or the normal icon and title apply.
 * It then copies these onto the current card data. When no record exists nothing is posted and the
 * card keeps its previous state.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import com.caldatro.AppDatabase
import com.caldatro.core.utils.getColorFromTopActivity
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.SleepWidget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.v2.sleep.bean.toHHmm
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.DateFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.TimeAgoFormatter.formatRelativeDate
import java.util.Date

class SleepWidgetDataLoader : WidgetDataLoader<SleepWidget>() {

    override fun getLiveData() = liveData

    private val liveData =
        MutableLiveData(
            SleepWidget(homeCardData = HomeCardData.forType(WidgetType.SLEEP), sleepDetails = null)
        )

    override fun getWidgetType() = WidgetType.SLEEP

    override fun getLoadPriority(): Int
        = 1

    override fun reset() {

    }

    override fun observe(owner: LifecycleOwner) {
        val db = AppDatabase.getInstance()
        val sleepLiveData = db.sleepDataDao().getSleepLatestLiveData(1)
        sleepLiveData.observe(owner) {
            owner.lifecycleScope.launch(Dispatchers.IO) {
                loadData()
            }
        }
    }

    override suspend fun loadData() {
        val complexSleepItem = AppDatabase.getInstance()
            .sleepDataDao()
            .getSleepLatestData()

        // 计算总时长
        val value = if (complexSleepItem == null) ""
        else {
            with(complexSleepItem) {
                // The four stage minutes make up the total; only when that sum is zero are nap
                // durations added instead.
                val totalSleepTime = (awakeSleepMinutes + lightSleepMinutes + deepSleepMinutes + remSleepMinutes)
                var sleepTime = totalSleepTime
                if (totalSleepTime == 0) {
                    napDetails?.forEach { sleepTime += it.duration }
                }
                // For 450 minutes this gives hours "7" and minutes "30", with the hours span
                // passed into the minutes span.
                val hours = (sleepTime / 60).toString()
                val minutes = (sleepTime % 60).toString()
                HomeCardData.buildValueSpans(
                    minutes,
                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_minute_unit),
                    HomeCardData.buildValueSpans(
                        hours,
                        ContextCompat.getString(AppContextHolder.sContext, R.string.home_hour_unit)
                    )
                )
            }
        }

        // The list is ordered [relative date, start time, end time]. These are later used as date,
        // startTime and endTime.
        val datePair = when {
            complexSleepItem != null -> {
                with(complexSleepItem) {
                    val timePair = when {
                        // A record with zero total minutes but with naps gets a fixed 20:00 to
                        // 20:00 pair.
                        totalMinutes == 0 && !napDetails.isNullOrEmpty() -> Pair("20:00", "20:00")
                        // Stored start and end timestamps are preferred; if either is missing, the
                        // times come from getItemStartTime and getItemAwakeTime.
                        totalMinutes > 0 -> if (startTime != null && endTime != null) {
                            Pair(
                                DateFormatUtils.formatTime(startTime!!.toLong(), "HH:mm"),
                                DateFormatUtils.formatTime(endTime!!.toLong(), "HH:mm")
                            )
                        } else {
                            Pair(getItemStartTime().toHHmm(), getItemAwakeTime().toHHmm())
                        }

                        else -> Pair("--", "--")
                    }
                    arrayListOf(
                        formatRelativeDate(recordDate ?: Date(0), false),
                        timePair.first,
                        timePair.second
                    )
                }
            }

            else -> arrayListOf(formatRelativeDate(Date(0), false), "--", "--")
        }

        // 图标和颜色
        val (iconRes, iconColor, main) = when {
            // 午睡
            complexSleepItem?.napDetails != null
                    && complexSleepItem.napDetails!!.isNotEmpty()
                    && complexSleepItem.items.isNullOrEmpty() -> Triple(
                R.drawable.icon_v4_sleep_nap,
                getColorFromTopActivity(R.color.sleepNap),
                R.string.home_sleep_nap_title
            )

            // 正常睡眠
            else -> Triple(
                R.drawable.icon_v4_sleep,
                getColorFromTopActivity(R.color.functionPurple4),
                R.string.home_sleep
            )
        }

        // Copying the current card keeps the fields this method does not set.
        val baseHomeCardData = liveData.value?.homeCardData
            ?: HomeCardData.forType(WidgetType.SLEEP)

        val homeCardData = baseHomeCardData.copy(
            icon = iconRes,
            iconColor = iconColor,
            title = main,
            hasData = complexSleepItem != null,
            value = value,
            startTime = datePair[1],
            endTime = datePair[2],
            date = datePair[0]
        )

        // With no record the LiveData is not touched, so a previously shown sleep card stays; null
        // is posted only if the current value is already null.
        if (complexSleepItem != null) {
            liveData.postValue(
                if (liveData.value != null) {
                    SleepWidget(
                        homeCardData = homeCardData,
                        sleepDetails = complexSleepItem
                    )
                } else null
            )
        }
    }

}
