/*
 * Builds the SpO2 home card from two sources: the latest daily SpO2 record in the database and the
 * current real-time reading held by the fetcher's flow. loadData picks whichever positive value is
 * newer and formats its status and date. It also groups the record's items into two-hour min/max
 * bars and posts the result to the shared LiveData. observe wires the flow through
 * Spo2FlowCollector so that new readings trigger reloads. onLoaded later rewrites only the date
 * text as a relative time.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.context.AppContextHolder
import app.util2.TimeAgoFormatter.formatRelativeDate
import app.util2.TimeAgoFormatter.formatRelativeTime
import com.caldatro.AppDatabase
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.lib_common.ktx.subtractLocalOffset
import com.caldatro.lib_common.ktx.toStartOfDayMillis
import com.caldatro.lib_common.ktx.toUtc8Millis
import com.caldatro.module_home.bean.Spo2HomeInfo
import com.caldatro.module_home.homeV2.widget.BarData
import com.caldatro.module_home.homeV2.widget.BarDataSet
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.Spo2Widget
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * 血氧数据加载器
 */
class Spo2WidgetDataLoader : WidgetDataLoader<Spo2Widget>() {

    /**
     * The initial value is a non-null placeholder with no bars, which matters because loadData
     * only builds a new widget while the current value is non-null.
     */
    private val liveData = MutableLiveData(
        Spo2Widget(
            homeCardData = HomeCardData.HomeCardSpans.forType(WidgetType.SPO2),
            barDataSet = null
        )
    )

    override fun getLoadPriority(): Int {
        return 1
    }

    override fun getLiveData(): MutableLiveData<Spo2Widget> {
        return liveData
    }

    override fun getWidgetType(): WidgetType {
        return WidgetType.SPO2
    }

    override fun observe(owner: LifecycleOwner) {
        // Each collector holds this loader and the owner, so every flow emission calls
        // reloadThrottled, which leads back into loadData.
        owner.lifecycle.launchRepeatOnStarted {
            HealthDataFetcher.spo2Flow.collect(Spo2FlowCollector(this@Spo2WidgetDataLoader, owner))
        }
    }

    override fun reset() {

    }

    override suspend fun loadData() {
        val weightChartLiveData = HealthDbHelper.weightChartLiveData
        val spo2LatestDateDesc = AppDatabase.database().spo2Dao().getSpo2LatestDateDesc()

        // recordData is in seconds, so it is multiplied by 1000. A reading from before today's
        // midnight is replaced by value 0 at the current time, so it can never win the comparison
        // below.
        val realSpo2 = HealthDataFetcher.spo2Flow.value
        val spo2HomeInfo = Spo2HomeInfo()
        realSpo2?.let { s ->
            val startOfDay = LocalDate.now().toStartOfDayMillis()
            val spo2Millis = s.recordData * 1000L
            if (spo2Millis > startOfDay) {
                spo2HomeInfo.spo2MeasureData = Date(spo2Millis)
                spo2HomeInfo.spo2MeasureValue = s.spo2Value
            } else {
                spo2HomeInfo.spo2MeasureData = Date()
                spo2HomeInfo.spo2MeasureValue = 0
            }
        }

        if (spo2LatestDateDesc != null) {
            // findLast takes the last item with a positive value. Its hour and minute are set on
            // the record's day; if no item qualifies, the time is 00:00 and the value is 0.
            val spo2SpacesItemByDesc = spo2LatestDateDesc.items?.findLast { it.spo2 > 0 }

            spo2LatestDateDesc.recordDate?.let { recordDate ->
                val time = recordDate.time.toUtc8Millis().subtractLocalOffset()
                val calendar = Calendar.getInstance()
                calendar.time = Date(time)
                calendar.set(Calendar.HOUR_OF_DAY, spo2SpacesItemByDesc?.hour ?: 0)
                calendar.set(Calendar.MINUTE, spo2SpacesItemByDesc?.min ?: 0)

                val date = calendar.time
                spo2HomeInfo.spo2Data = date
                spo2HomeInfo.spo2Value = (spo2SpacesItemByDesc?.spo2 ?: 0)
            }
        } else {
            spo2HomeInfo.spo2Data = Date()
            spo2HomeInfo.spo2Value = 0
        }


        // The real-time reading wins only if it is strictly newer and positive. For example, a
        // measurement of 97 at 10:30 beats a stored 95 at 09:00. Otherwise the stored pair is
        // used.
        val (spo2Value, spo2Data) = if (spo2HomeInfo.spo2MeasureData.time > spo2HomeInfo.spo2Data.time && spo2HomeInfo.spo2MeasureValue > 0) {
            spo2HomeInfo.spo2MeasureValue to spo2HomeInfo.spo2MeasureData
        } else {
            spo2HomeInfo.spo2Value to spo2HomeInfo.spo2Data
        }

        // The boundary is inclusive: 90 shows the normal label, 89 shows low.
        val state = if (spo2Value >= 90) {
            AppGlobals.getString(R.string.home_sleep_time_night_state_normal)
        } else {
            AppGlobals.getString(R.string.home_sleep_deep_state_low)
        }

        // A zero value maps to epoch 0, so dateUtc becomes 0 and onLoaded skips the relative-time
        // refresh.
        val lastDate = if (spo2Value == 0) {
            Date(0)
        } else spo2Data

        val oldData = liveData.value
        val spans = oldData?.homeCardData ?: HomeCardData.HomeCardSpans.forType(WidgetType.SPO2)
        val homeCardData = spans.copy(
            hasData = spo2Value > 0,
            value = HomeCardData.HomeCardSpans.buildValueSpans(
                value = spo2Value.toString(),
                unit = "${ContextCompat.getString(AppContextHolder.sContext, R.string.home_percent_unit)} $state",
                sb = null,
                valueSize = 60
            ),
            date = formatRelativeDate(lastDate, false),
            dateUtc = lastDate.time // 毫秒时间戳，表达绝对时间点
        )

        // Items are grouped by hour / 2, so hours 0–23 give indexes 0–11. Each bar spans the min
        // and max of its group. An empty or missing item list leaves barDataSet null.
        liveData.postValue(
            if (liveData.value == null) null else Spo2Widget(
                homeCardData = homeCardData,
                barDataSet = spo2LatestDateDesc?.items?.takeIf { it.isNotEmpty() }?.let { itemList ->
                    itemList.groupBy { it.hour / 2 }
                        .map { (hourIndex, spo2Items) ->
                            BarData(
                                hourIndex,
                                spo2Items.minOf { it.spo2 },
                                spo2Items.maxOf { it.spo2 }
                            )
                        }
                }?.let {
                    // 将 spo2LatestDateDesc!!.minSpo2 最小值向下取整到5的倍数 最大值，向上取整到5的倍数
                    val minSpo2 = spo2LatestDateDesc!!.minSpo2
                    // An exact multiple drops a full step so the lowest bar is not on the axis
                    // edge: 90 becomes 85, while 92 becomes 90.
                    val alignedMin = if (minSpo2 % 5 == 0) {
                        minSpo2 - 5
                    } else {
                        (minSpo2 / 5) * 5  // 向下取整到5的倍数
                    }
                    val maxSpo2 = spo2LatestDateDesc!!.maxSpo2
                    // An exact multiple rises a full step: 95 becomes 100, 97 becomes 100, and 100
                    // becomes 105, which is then clamped to 100. The 12 passed next equals the
                    // number of hour / 2 indexes.
                    val alignedMax = if (maxSpo2 % 5 == 0) {
                        maxSpo2 + 5
                    } else {
                        ((maxSpo2 / 5) + 1) * 5  // 向上取整到5的倍数
                    }
                    BarDataSet(
                        alignedMin,
                        if(alignedMax>100) 100 else alignedMax,
                        12,
                        it
                    )
                }
            )
        )
    }


    /**
     * Only the date text is recomputed, from the stored absolute timestamp. The bars are carried
     * over unchanged, and nothing is posted when dateUtc is not positive.
     */
    override fun onLoaded() {
        val value = liveData.value ?: return
        val oldData = value.homeCardData
        val utcTime = oldData.dateUtc
        if (utcTime > 0) {
            val refreshedData = oldData.copy(
                date = formatRelativeTime(utcTime, false)
            )
            liveData.postValue(
                Spo2Widget(
                    homeCardData = refreshedData,
                    barDataSet = value.barDataSet
                )
            )
        }
    }
}
