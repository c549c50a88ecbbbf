/*
 * Builds one day's PAI view. It reads the day's stored row and may fetch a two-week range from the
 * server into the local table. It then reads back the days up to the date and folds them into
 * rolling seven-day totals. For a past day the server step is skipped when the saved last-fetch
 * time for this device allows it; for today the server step runs on every call. Network failures
 * are swallowed, so the result is built from what the local database holds; the collector runs
 * this on Dispatchers.IO.
 */
package com.caldatro.module_home.v2.pai

import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.DateUtils2 as TimeUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_common.ktx.toLocalDate3
import com.caldatro.lib_common.ktx.toStartOfDayMillis
import com.caldatro.lib_common.ktx.toUtc8Millis
import com.caldatro.lib_common.utils.DateUtils2
import com.caldatro.lib_room.table.VitalityIndexTable
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_device.util.ext.putValue
import com.caldatro.module_home.homeV2.dataloader.Pai7DayTotalCalculator
import com.caldatro.module_home.v2.pai.bean.PaiDayViewData
import com.brarivia.lib_base.ext.formatMillis
import app.util2.DeviceDateUtils
import rf.LogExporter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

internal class PaiViewModelLoadDayDetails(
    private val date: LocalDate,
    private val model: PaiViewModel
) {


    /**
     * The return inside the inline let leaves this function, so it always yields a PaiDayData and
     * never NullDayData.
     */
    suspend fun loadDayDetailsData(): PaiDayViewData {
        //代表当天0点时间戳
        val timeMills = date.toStartOfDayMillis()
        AppDatabase.getInstance().vitalityIndexDao().getDataByDate(
            timeMills
        ).let {
            //取本地的pai值
            val vitalityIndexTable = it
            //上次缓存pai数据的时间记录
            val lastTimeKey = DeviceDateUtils.getDeviceId() + "_pai_last_time"
            // Zero means no fetch has been recorded for this device id, and that forces the
            // network branch below.
            val lastTimePai = mmkv.decodeLong(lastTimeKey, 0L)

            val utcEndDate = DateUtils2.toDate(date)
            //结束时间设置为当天
            val endDateCalendar = Calendar.getInstance()
            endDateCalendar.time = DateUtils2.toDate(date)

            //向前推移7天
            endDateCalendar.add(Calendar.DAY_OF_YEAR, -7)
            val utcEndDate7 = endDateCalendar.time
            //开始时间再向前推移7天
            val startDateCalendar = Calendar.getInstance()
            startDateCalendar.time = utcEndDate7
            // Example: for the 20th, utcEndDate7 is the 13th and utcStartDate the 6th, so the
            // window starts fourteen days back.
            startDateCalendar.add(Calendar.DAY_OF_YEAR, -7)
            val utcStartDate = startDateCalendar.time
            //是否为当天数据
            val isOneDay = LocalDate.now() == date
            //开始时间
            val startTime = DateUtils2.dayStart(utcStartDate).time
            //结束时间
            val endTime = DateUtils2.dayEnd(
                Date(if (lastTimePai == 0L) System.currentTimeMillis() else lastTimePai)
            ).time

            //判断是否加载新数据,有时间记录并且开始时间不小于结束时间并且非当天   则不网络请求
            if (lastTimePai > 0 && startTime >= endTime && !isOneDay) {
                // Skip case: with a saved time on the 3rd, its day end is before startTime (the
                // 6th, 00:00), so nothing is requested and only the log is written.
                LogExporter.writeLog(
                    "查询活力指数, lastTime ${
                        lastTimePai.formatMillis()
                    } before7Days ${utcStartDate.time.formatMillis()}",
                    3
                )
            } else {
                // Body for queryPaiByTimeRange; both times are divided by 1000, so they are sent
                // in seconds.
                val jsonObject = HashMap<String, Any>()
                //开始时间
                LogExporter.writeLog("startTime ${startTime.formatMillis()}", 4)
                //判断是否为当天
                if (isOneDay) {
                    // For today the range runs from startTime to the end of the selected day and
                    // ignores the saved time.
                    jsonObject["startTime"] = startTime / 1000
                    jsonObject["endTime"] = DateUtils2.dayEnd(utcEndDate).time / 1000
                    LogExporter.writeLog("endTime ${DateUtils2.dayEnd(utcEndDate).time.formatMillis()}", 4)
                } else {
                    // For past days the end is the day end of the saved time, or of now when none
                    // is saved.
                    jsonObject["startTime"] = startTime / 1000
                    jsonObject["endTime"] = endTime / 1000
                    //结束时间
                    LogExporter.writeLog("endTime ${endTime.formatMillis()}", 4)
                }
                jsonObject["deviceId"] = DeviceDateUtils.getDeviceId()
                jsonObject["timeZone"] = TimeUtils.getLocalOffsetString()
                try {
                    // Any exception here, from the network or the insert, is caught below and
                    // printed, and the method goes on with what the table already holds.
                    val response = model.repository.queryPaiByTimeRange(jsonObject)
                    if (response.isSuccess) {

                        response.data?.map {
                            //从网上获取的为秒级时间戳 lowPai 低活力， mediumPai 中活力， highPai 高活力
                            val recordDate = Date((it.recordTime * 1000).startOfDayMillis())
                            // Each row is tagged with the device address current at insert time,
                            // and the last field is left null.
                            VitalityIndexTable(
                                recordDate,
                                WatchDataHelper.curDeviceAddressObServer.value,
                                recordDate.time,
                                it.lowPai,
                                it.mediumPai,
                                it.highPai,
                                null
                            )
                        }?.let {
                            //忽略重复值
                            AppDatabase.getInstance().vitalityIndexDao()
                                .insertIgnore(it)
                        }

                        //当前为今日就不存储缓存时间
                        if (!isOneDay) {
                            // Stores the window start (fourteen days before date), not the current
                            // time; a fetch for today never writes it, so today always goes to the
                            // server.
                            putValue(lastTimeKey, utcStartDate.time)
                            LogExporter.writeLog("存储pai_last_time ${utcStartDate.time.formatMillis()}", 4)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val endMillis = date.toStartOfDayMillis()
            //开始时间向前推移6天，如今天周二， 开始为上周三，上周四，上周五，上周六，上周日，这周一，这周二
            val localDateCal = Calendar.getInstance()
            localDateCal.timeInMillis = endMillis
            localDateCal.add(Calendar.DAY_OF_YEAR, -6)
            val startDate: Date = localDateCal.time
            //因此要获取7天总数  周三到周二 需再向前推移7天
            val rangeCal = Calendar.getInstance()
            rangeCal.time = startDate
            // For Tuesday the 14th, startDate is the 8th and utc7StartDate the 1st, so rows from
            // the 1st to the 14th are read and even the 8th's seven-day window has its earlier
            // days.
            rangeCal.add(Calendar.DAY_OF_YEAR, -7)
            val utc7StartDate = rangeCal.time
            val paiDayData = ArrayList<VitalityIndexTable>()
            paiDayData.addAll(
                AppDatabase.getInstance().vitalityIndexDao()
                    .getDataByRange(utc7StartDate.time, endMillis)
            )
            vitalityIndexTable?.let {
                // The day's own row, when present, is appended after the range rows before the
                // list is handed to the calculator.
                paiDayData.add(it)
            }

            //计算这7天总数 如今天周二， 开始为上周三，上周四，上周五，上周六，上周日，这周一，这周二
            //因此要转为 周三到周二
            val totalStartDate = startDate.toLocalDate3()
            val zoneId = ZoneId.systemDefault()
            // The end date goes through toUtc8Millis before it becomes a LocalDate in the system
            // zone, while the start uses toLocalDate3.
            val utc8EndDate = Instant.ofEpochMilli(endMillis.toUtc8Millis()).atZone(zoneId)
                .toLocalDate()
            val totalList = Pai7DayTotalCalculator.buildSevenDayTotals(
                totalStartDate,
                utc8EndDate,
                paiDayData
            )

            // pai7DayTotal is the day's own rolling total, the last entry of totalList (null when
            // the list is empty), as the home card shows it.
            return PaiDayViewData.PaiDayData(
                date = date,
                paiDayData = vitalityIndexTable,
                pai7DayTotal = totalList.lastOrNull(),
                paiChartData = totalList
            )
        }

    }
}
