/*
 * Builds the heart-rate card for the home screen and publishes it through liveState. observe
 * reloads on each heart flow emission, and loadData combines the live reading held in that flow
 * with the latest stored daily average row. It shows the newest positive value among three
 * candidates and draws a line chart from the positive samples. onLoaded then reposts the card with
 * its date reformatted as a relative time.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.base.launchRepeatOnCreated
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.module_home.bean.HeartInfo
import com.caldatro.module_home.homeV2.widget.HeartWidget
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.LineData
import com.caldatro.module_home.homeV2.widget.LineDataSet2
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.brarivia.hayloufun.R
import app.context.AppContextHolder
import app.util2.CollectionUtils
import app.util2.TimeAgoFormatter
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers

class HeartWidgetDataLoader: WidgetDataLoader<HeartWidget>() {
    /**
     * Starts with a default heart card and no chart, so observers have a value before the first
     * load finishes.
     */
    val liveState = MutableLiveData(
        HeartWidget(HomeCardData.forType(WidgetType.HEART), null)
    )

    override fun getWidgetType(): WidgetType {
        return WidgetType.HEART
    }

    override fun getLiveData(): MutableLiveData<HeartWidget> {
        return liveState
    }

    override fun getLoadPriority(): Int {
        return 1
    }

    override fun observe(owner: LifecycleOwner) {
        // Each emission asks for a throttled reload on the IO dispatcher, so a burst of readings
        // does not load once per reading.
        owner.lifecycle.launchRepeatOnCreated {
            HealthDataFetcher.heartFlow.collect {
                reloadThrottled(owner.lifecycleScope, Dispatchers.IO)
            }
        }
    }

    override fun reset() {

    }

    override suspend fun loadData() {
        val realHeart = HealthDataFetcher.heartFlow.value
        val ds = HealthDbHelper.weightChartLiveData
        // Either the row or its items may be null, and both cases are handled below.
        val dbAvg = AppDatabase.getInstance().heartRateDataDao().getHeartLatestAvgGe0Desc()

        val heartDataList = dbAvg?.items

        val heartInfoData = HeartInfo().apply {
            if (heartDataList != null) {
                // 最后一次 > 0 的数据（如果没有就是 0）
                val lastValidIndex = heartDataList.indexOfLast { it > 0 }
                // When no sample is positive the index is -1, getOrNull returns null, and the
                // value falls back to 0.
                val lastValidValue = heartDataList.getOrNull(lastValidIndex) ?: 0

                // For example, with no offset and the last positive sample at index 30, the time
                // is start of today plus 300 minutes, which is 05:00. With an offset of 75 it is
                // 01:15.
                val realDate = if (lastValidIndex >= 0) {
                    val lastHrOffset = dbAvg?.lastHrOffset ?: 0
                    val baseDateTime = LocalDate.now().atStartOfDay()
                    val baseDateUtc120 = Date.from(baseDateTime.atZone(ZoneId.systemDefault()).toInstant())
                    val endDate = DateUtils2.getEndOfDay(Date())
                    val todayStartMs = DateTimeUtils.toDayStartMillis(endDate.time)
                    val todayStartUtc = Date(todayStartMs)
                    val targetDateUtc =dbAvg?.recordDate ?: Date(0)
                    // A time is rebuilt from the sample only for rows dated today. Older rows keep
                    // their recordDate.
                    if (targetDateUtc >= todayStartUtc) {
                        // 有偏移量时按分钟计算，否则按 10 分钟一个点的下标计算
                        if (lastHrOffset > 0) {
                            Date(baseDateUtc120.time + lastHrOffset * 60 * 1000L)
                        } else {
                            Date(baseDateUtc120.time + lastValidIndex * 10 * 60 * 1000L)
                        }

                    } else {
                        dbAvg?.recordDate ?: Date()
                    }


                } else {
                    dbAvg?.recordDate ?: Date()
                }

                heartDate = realDate
                heartValue = lastValidValue
                this@apply.heartDataList = heartDataList
            } else {
                heartDate = Date(0L)
                heartValue = 0
                this@apply.heartDataList = intArrayOf()
            }
        }


        //判断是否今天最新
        val value = realHeart?.heartValue ?: 0
        // The live timestamps are in seconds and are scaled to milliseconds. A missing reading
        // becomes epoch 0.
        val time = realHeart?.timestamp?.times(1000L) ?: 0L
        val value2 = realHeart?.lastHeart ?: 0
        val lastHrTimestamp = realHeart?.lastHrTimestamps?.times(1000L) ?: 0L
        heartInfoData.heartMeasureValue =value
        heartInfoData.heartLastValue =value2

        val heartMeasureDate =Date(time)
        val heartLastDate = Date(lastHrTimestamp)

        heartInfoData.heartMeasureDate =heartMeasureDate
        heartInfoData.heartLastDate =heartLastDate

        val todayMillis = DateTimeUtils.toMillis(LocalDate.now())
        // A missing reading has time 0, so it also passes this check. If both live readings are at
        // or before todayMillis, they are cleared and only the stored value can win.
        if (heartLastDate.time <= todayMillis && heartMeasureDate.time <= todayMillis) { //非当天
            heartInfoData.heartMeasureValue = 0
            heartInfoData.heartLastValue = 0
            heartInfoData.heartMeasureDate = Date(0L)
            heartInfoData.heartLastDate = Date(0L)
        }

        // Only positive values compete. For example, measure 72 at 09:00, last 80 at 08:00 and
        // stored 75 at 05:00 give 72, because its date is the latest.
        val dataList = CollectionUtils.arrayListOf(
            Pair(heartInfoData.heartMeasureValue, heartInfoData.heartMeasureDate),
            Pair(heartInfoData.heartLastValue, heartInfoData.heartLastDate),
            Pair(heartInfoData.heartValue, heartInfoData.heartDate),
        ).filter { it.first > 0 }
        // If no candidate is positive, the card shows 0 with epoch 0 and hasData becomes false.
        val (heartRate, latestDate) = dataList.maxByOrNull { it.second.time }?:Pair(0,Date(0L)) // fallback到0值

        val lineDataSet2 = if(dbAvg !=null) {
            val list =ArrayList<LineData>()
            // Points keep their slot index as x, so skipped zero samples leave gaps in the chart
            // instead of shifting later points.
            dbAvg.items?.forEachIndexed { index, hr ->
                if (hr > 0) {
                    list.add(LineData(index, hr, true))
                }
            }
            if(list.isNotEmpty()){
                // The y range runs from 40 to five above the row's maximum. The x count defaults
                // to 144 when items is null.
                LineDataSet2(
                    40,
                    dbAvg.maxHeartRate +5,
                    dbAvg.items?.size ?:144,
                    list
                )
            } else null
        } else null



        // Copies the current card so that fields not set here carry over.
        liveState.postValue(HeartWidget(
            homeCardData = (liveState.value?.homeCardData ?: HomeCardData.forType(WidgetType.HEART)).copy(
                hasData = heartRate > 0,
                value = HomeCardData.buildValueSpans(heartRate.toString(), ContextCompat.getString(AppContextHolder.sContext, R.string.home_heart_unit)),
                date =  TimeAgoFormatter.formatRelativeDate(latestDate, false),
                dateUtc = latestDate.time,
            ),
            lineDataSet = lineDataSet2

        ))
    }

    /**
     * Reposts with relative time instead of relative date. A card with dateUtc 0 (no data) is left
     * as it is.
     */
    override fun onLoaded() {
        liveState.value?.apply {
            val dateUtc = this.homeCardData.dateUtc
            if (dateUtc > 0L) {
                liveState.postValue(
                    HeartWidget(homeCardData =    homeCardData.copy(
                        date = TimeAgoFormatter.formatRelativeTime(dateUtc, false),
                    ),lineDataSet=this.lineDataSet))
            }
        }
    }
}
