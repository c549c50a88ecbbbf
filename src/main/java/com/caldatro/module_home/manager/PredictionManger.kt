/*
 * Keeps menstrual-period records in the physiology table and derives calendar states and hint
 * texts from them. Editing calls (changePeriodStart, setPeriodStart, setPeriodEnd,
 * deletePeriodStart) delete and rewrite runs of daily records spaced 86400000 ms apart, then post
 * UpdateWomanDate so observers reload. Reads take the most recent recorded start as an anchor: a
 * day with a stored record keeps its stored state, and other days are projected forward in steps
 * of MenstrualSettings.cycleDays. Results go out through the predictionMap and homeList LiveData
 * from Dispatchers.Default. The companion sends the settings and records to a connected watch, and
 * the nested receiver applies configs sent back by it.
 */
package com.caldatro.module_home.manager

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.lib_common.ktx.toStartOfDayMillis
import com.caldatro.lib_common.ktx.toUtc8Millis
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WomenHealthConfig
import app.util2.daysBetween
import app.util2.isWithinDayWindow
import app.util2.startOfDay
import rf.LogExporter
import receiver.WatchDataReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.HashMap
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

/**
 * Per-day state codes built here are 1 for a stored period day, 2 for an ordinary day, 3 and 4 for
 * days inside the isWithinDayWindow check (4 only on the day cycleDays - 14 after the cycle
 * start), and 6, 5, 7 for the first, middle and last day of a projected period.
 */
class PredictionManger {

    /** 当前的预测数据*/
    val predictionMap = MutableLiveData<HashMap<String, WomanHealthDateBean>>()

    /**
     * Seven entries at most, filled by postPredictionHomeList from buildWeekList.
     */
    val homeList = MutableLiveData<List<WomanHealthDateBean>>()

    /**
     * Created on first registration; every later call to registerWatchReceiver passes this same
     * object.
     */
    private val dataReceiver by lazy { WomenHealthDataReceiver() }

    /**
     * Hands each WomenHealthConfig the watch reports to WomanDbManger.applyDeviceConfig; nothing
     * in this receiver changes the data first.
     */
    class WomenHealthDataReceiver : WatchDataReceiver() {
        override fun onReceiverWomenHealthConfig(data: WomenHealthConfig) {
            LogUtil.b(AppGlobals.getLogTag(this), "同步女性健康1 接收WatchWomanDataReceiver WomenHealthConfig: ${data.record}")
            WomanDbManger.instance.applyDeviceConfig(data)
        }
    }

    object Holder{
        /**
         * Returns the companion's lazily created singleton, the same object as
         * PredictionManger.instance.
         */
        fun getInstance() =  instance
    }

    /**
     * When the BLE service or its control helper is not available yet, only the log line runs and
     * no receiver is added, so the call has to be repeated after the connection exists.
     */
    fun registerWatchReceiver(){
        val watchBleComService = HyApplication.mApp.watchBleComService
        val watchControl = watchBleComService?.watchControlHelper?.watchControl
        LogUtil.b(AppGlobals.getLogTag(this), "addWatchDataReceiver mWatchControl:$watchControl")

        watchControl?.addWatchDataReceiver(dataReceiver)
    }

    /**
     * Both records must exist, otherwise no data is rewritten, but updateNowPeriodData and the
     * event still run.
     */
    fun changePeriodStart(newTime: Long, oldTime: Long) {

        val finalTime = newTime.startOfDay().time
        /** 最近一次经期的开始和结束*/
        val latelyStartPeriodData = WomanDbManger.instance.queryMostRecentPeriod()
        // The end record that follows the old start day; its day marks how far the edited run
        // reaches.
        val latelyEndPeriodData = WomanDbManger.instance.queryEndAfter(oldTime)

        if (latelyStartPeriodData != null && latelyEndPeriodData != null) {
            LogUtil.b(
                AppGlobals.getLogTag(this),
                "changeStart newTime: $newTime oldTime: $oldTime " +
                        "physiology:${latelyStartPeriodData.currentDate.time}"
            )

            // Today's midnight in the app's day-start sense, compared below with stored day-start
            // times.
            val now = LocalDate.now().toStartOfDayMillis()

            /** 要修改的是同一个月经 修改*/
            if (latelyStartPeriodData.currentDate.time == oldTime.startOfDay().time &&
                now >= latelyStartPeriodData.currentDate.time &&
                now < latelyEndPeriodData.currentDate.time
            ) {
                // Deletion begins at the new start day and runs to the old end, so days between an
                // earlier old start and a later new start are not part of this delete.
                deletePeriodData(finalTime, latelyEndPeriodData.currentDate.time)
                val daysDiffStart2Today = finalTime.daysBetween(now)///当前的时间 - 开始时间
                LogUtil.b(
                    AppGlobals.getLogTag(this),
                    "changeStart daysBetween $daysDiffStart2Today  menstrualDuration ${MenstrualSettings.instance.menstrualPeriodDays}"
                )
                // Worked example with menstrualPeriodDays = 5: a new start 8 days before today
                // gives 8 > 6, so records run from the new start through today; a new start 3 days
                // before today instead writes a fixed run of 5 days.
                if (finalTime.daysBetween(now) > (MenstrualSettings.instance.menstrualPeriodDays + 1)) {
                    insertPeriodBetween(finalTime, now)
                } else {
                    insertPeriodRecords(MenstrualSettings.instance.menstrualPeriodDays, finalTime)
                }

            } else {
                /** 如果新设置的和最后一条记录不是同一个 则从新的开始写到记录的结束*/
                insertPeriodBetween(finalTime, latelyEndPeriodData.currentDate.time)
            }
        }
        updateNowPeriodData()
        EventBus.getDefault().post(UpdateWomanDate())
    }

    /** 这里是按天删除 如果要按段删除需要创建一个方法*/
    fun deletePeriodData(startTime: Long, endTime: Long) {
        // The inclusive day count, for example a start on day 0 and an end on day 2 give 3.
        val size = ((endTime - startTime) / 86400000L).toInt() + 1

        LogUtil.b(AppGlobals.getLogTag(this), "刪除经期 delPeriodData startTime $startTime endTime $endTime size:$size")

        // The range runs one step past size and the break stops it, so the deletes hit startTime,
        // startTime + 1 day and so on up to endTime. An endTime before startTime gives size 0 or
        // less and deletes nothing, yet the event is still posted.
        for (i in 0..size) {
            val newTime = startTime + i * 86400000L
            if (newTime > endTime) {
                break
            }
            LogUtil.b(AppGlobals.getLogTag(this), "刪除经期 delPeriodData newTime $newTime")
            WomanDbManger.instance.deletePrediction(newTime)
        }
        EventBus.getDefault().post(UpdateWomanDate())
    }

    fun deletePeriodStart(value: Long) {
        // Read before any delete, because the deletes below may remove the very record this looks
        // up.
        val latelyStartPeriodData = WomanDbManger.instance.queryMostRecentPeriod()?.currentDate?.time
        val physiologyBean = WomanDbManger.instance.queryEndAfter(value)
        val startTimeDb = value.startOfDay().time
        // With no end record after the day, only that single day is removed.
        if (physiologyBean == null) {
            /**没有下一次经期了**/
            WomanDbManger.instance.deletePrediction(startTimeDb)
            EventBus.getDefault().post(UpdateWomanDate())
        } else {
            val endTime = physiologyBean.currentDate.time

            // Removes every day from the deleted start through the end record that follows it;
            // deletePeriodData posts its own event as well.
            deletePeriodData(startTimeDb, endTime)
            LogUtil.b(
                AppGlobals.getLogTag(this),
                "delPeriodStart 开始 startTimeDb $startTimeDb  endTime $endTime"
            )

        }
        // Queried before the deletion; the end flag is cleared only if the most recent start
        // equals the deleted day.
        ///如果删除的是本条记录
        if (latelyStartPeriodData != null && startTimeDb == latelyStartPeriodData) {
            LogUtil.b(
                AppGlobals.getLogTag(this),
                "delPeriodStart 删除了本条经期 设置本次经期 回去isMenstrualEnd"
            )

            MenstrualSettings.instance.isDefaultMenstrualEnd = false
        }
        EventBus.getDefault().post(UpdateWomanDate())
    }


    /**
     * Whole body runs inside a try, so any exception is printed and the default "record more data"
     * text comes back.
     */
    fun getPredictionDayHint(value: Long): String {
        var defaultHint = Utils.getApp().getString(R.string.home_woman_record_more_data)
        try {
            /** 获取当年当月当日下的预测结果*/
            val predictionDayData = WomanDbManger.instance.queryPredictionOn(value)
            if (predictionDayData == null) {
                /** 没有预测结果*/
                /**最近的一次经期 算倒推*/
                val latelyDate = WomanDbManger.instance.queryMostRecentPeriod()

                if (latelyDate != null) {
                    LogUtil.b(AppGlobals.getLogTag(this), "latelyDate $latelyDate")
                    // Days on or before the latest recorded start that have no record get no
                    // projection.
                    if (value <= latelyDate.currentDate.time) {
                        defaultHint = Utils.getApp().getString(R.string.home_woman_record_more_data)
                    } else {

                        val queryStartBefore = WomanDbManger.instance.queryStartBefore(value)

                        if (queryStartBefore != null) {
                            // Negative, because the start found is before value; the division
                            // below truncates toward zero.
                            val oldDiff = queryStartBefore.currentDate.time - value

                            val phyCycle = MenstrualSettings.instance.cycleDays

                            // Worked example with cycleDays = 28 and the start 30 days before
                            // value: -30 % 28 = -2, so num = 26 days remain in the current
                            // projected cycle and differenceDays = 2 days have passed. An exact
                            // multiple of the cycle gives diff 0 and num 28.
                            val diff = (oldDiff / 86400000L).toInt() % phyCycle

                            //当天在新一轮是第几天
                            val num = phyCycle - abs(diff)
                            val differenceDays = phyCycle - num
                            val latelyDate1 = WomanDbManger.instance.queryMostRecentPeriod()

                            if (latelyDate1 != null) {
                                val startLatelyTime = latelyDate1.currentDate.time
                                // Whole days from the latest recorded start to value; below one
                                // cycle means value still falls in the cycle that began with the
                                // latest record.
                                val diffStartToToday = startOfDayMillis(value) - startLatelyTime
                                val diffDay = (diffStartToToday / 86400000L).toInt()

                                if (diffDay < MenstrualSettings.instance.cycleDays) {

                                    val latelyLatelyDate = WomanDbManger.instance.queryMostRecentPeriod()

                                    val latelyStartPeriodData = AppDatabase.getInstance().physiologyDao().queryMostNearlyPeriodSEndTime()

                                    // When only one of the two records is null, the !! below
                                    // throws, the outer catch takes it, and the default hint is
                                    // returned.
                                    return if (latelyStartPeriodData == null && latelyLatelyDate == null) {
                                        ""
                                    } else {
                                        val diffStart = (latelyStartPeriodData!!.currentDate.time - latelyLatelyDate!!.currentDate.time)
                                        // Length in days of the latest recorded run, measured from
                                        // its start to its end record.
                                        val diffDayStart = (diffStart / 86400000L).toInt()

                                        /** num 在10-19之间是排卵期信息*/
                                        if (num in 10..19) {
                                            // With cycleDays = 28, num 14 means 14 days after the
                                            // cycle start; num 10 means 18 days after.
                                            if (num == 14) {
                                                Utils.getApp().getString(
                                                    R.string.home_woman_ovulation_day,
                                                )
                                            } else if (num == 10) {
                                                Utils.getApp().getString(
                                                    R.string.home_woman_ovulatory_period_end,
                                                )
                                            } else {
                                                // Two numbers go into the day hint: a count of days,
                                                // narrowed when the cycle is shorter than 20 plus
                                                // the recorded run length, and num - 10. For example
                                                // cycleDays 28, run length 4 and num 16 give 24 < 28
                                                // false, so the arguments are 4 and 6.
                                                if (phyCycle < 20 + diffDayStart) {
                                                    //转回去了
                                                    Utils.getApp().getString(
                                                        R.string.home_woman_ovulatory_period_forecast_day,
                                                        phyCycle - diffDayStart - num,
                                                        num - 10

                                                    )
                                                } else {
                                                    Utils.getApp().getString(
                                                        R.string.home_woman_ovulatory_period_forecast_day,
                                                        20 - num,
                                                        num - 10

                                                    )
                                                }
                                            }
                                        } else {
                                            // The countdown texts appear only when no end record
                                            // precedes value; otherwise the generic hint is shown.
                                            if (WomanDbManger.instance.queryEndBefore(value) == null) {
                                                if (num <= 9) {
                                                    Utils.getApp().getString(
                                                        R.string.home_woman_prediction_forecast_start,
                                                        num
                                                    )
                                                } else {
                                                    // num is at least 20 here, so with cycleDays = 28 a
                                                    // day 5 days into the cycle has num 23 and shows 4.
                                                    Utils.getApp().getString(
                                                        R.string.home_woman_ovulatory_period_forecast_start,
                                                        num - 19
                                                    )
                                                }
                                            } else {
                                                Utils.getApp().getString(R.string.home_woman_record_more_data)
                                            }

                                        }
                                    }


                                } else {

                                    // Value is a later, projected cycle, so the configured period
                                    // length decides whether the day lies in a projected period.
                                    val nowDur = MenstrualSettings.instance.menstrualPeriodDays

                                    if (differenceDays in 0 until nowDur) {
                                        // Worked example with nowDur = 5: differenceDays 1 gives
                                        // arguments 2 and 3 for the day number and the days left;
                                        // differenceDays 4 is the last day.
                                        if (nowDur == differenceDays + 1) {
                                            defaultHint = Utils.getApp().getString(
                                                R.string.home_woman_forecast_period_last_day,
                                            )
                                        } else {
                                            defaultHint = Utils.getApp().getString(
                                                R.string.home_woman_forecast_period_day,
                                                differenceDays + 1,
                                                nowDur - differenceDays - 1

                                            )
                                        }

                                    } else {
                                        if (num in 10..19) {
                                            if (num == 14) {
                                                defaultHint = Utils.getApp().getString(
                                                    R.string.home_woman_ovulation_day,
                                                )
                                            } else if (num == 10) {
                                                defaultHint = Utils.getApp().getString(
                                                    R.string.home_woman_ovulatory_period_end,
                                                )
                                            } else {
                                                // Same rule as the first-cycle branch above, with
                                                // nowDur + 20 as the bound and one day added to the
                                                // count.
                                                if (phyCycle < nowDur + 20) {
                                                    //转回去了
                                                    defaultHint = Utils.getApp().getString(
                                                        R.string.home_woman_ovulatory_period_forecast_day,
                                                        (phyCycle - nowDur - num + 1),
                                                        num - 10

                                                    )
                                                } else {
                                                    defaultHint = Utils.getApp().getString(
                                                        R.string.home_woman_ovulatory_period_forecast_day,
                                                        20 - num,
                                                        num - 10

                                                    )
                                                }
                                            }
                                        } else {
                                            if (WomanDbManger.instance.queryEndBefore(value) == null) {
                                                if (num <= 9) {
                                                    defaultHint = Utils.getApp().getString(
                                                        R.string.home_woman_prediction_forecast_start,
                                                        num
                                                    )
                                                } else {
                                                    defaultHint = Utils.getApp().getString(
                                                        R.string.home_woman_ovulatory_period_forecast_start,
                                                        num - 19
                                                    )
                                                }
                                            } else {
                                                defaultHint = Utils.getApp().getString(R.string.home_woman_record_more_data)
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Only stored period days (state 1) get a specific text here; a record with any
                // other state leaves the default hint.
                if (predictionDayData.currentState == 1) {
                    val queryTimeSameCycleStartData =
                        AppDatabase.getInstance()
                            .physiologyDao().queryTimeSameCycleStartData(
                                value.startOfDay().time
                            )
                    val queryEndBefore = AppDatabase.getInstance()
                        .physiologyDao().queryTimeSameCycleEndData(
                            value.startOfDay().time
                        )
                    if (queryTimeSameCycleStartData != null && queryEndBefore != null) {
                        // Inclusive length of the stored run, for example start day 0 and end day
                        // 4 give 5.
                        val menstrualDays =
                            (queryTimeSameCycleStartData.currentDate.time.daysBetween(
                                queryEndBefore.currentDate.time
                            ) + 1).toInt()
                        /** 距本次经期最后一天的天数*/
                        val diffTmp = value.startOfDay().time.daysBetween(
                            queryEndBefore.currentDate.time
                        ).toInt()

                        // Worked example for that run: value on day 1 gives diffTmp 3, so the
                        // arguments are 2 and 3; day 4 gives diffTmp 0 and the last-day text.
                        // Future days use the forecast texts, today and earlier the recorded ones.
                        defaultHint = if (diffTmp == 0) {
                            if (startOfDayMillis(value) > startOfDayMillis(Date().time)) {
                                Utils.getApp().getString(R.string.home_woman_forecast_period_last_day)
                            } else {
                                Utils.getApp().getString(R.string.home_woman_prediction_last_day)
                            }
                        } else {
                            if (startOfDayMillis(value) > startOfDayMillis(Date().time)) {
                                try {
                                    Utils.getApp().getString(
                                        R.string.home_woman_forecast_period_day,
                                        (menstrualDays - diffTmp),
                                        diffTmp
                                    )
                                } catch (e: Exception) {

                                    Utils.getApp().getString(R.string.home_woman_record_more_data)
                                }
                            } else {
                                Utils.getApp().getString(
                                    R.string.home_woman_prediction_day,
                                    (menstrualDays - diffTmp),
                                    diffTmp
                                )
                            }
                        }

                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return defaultHint
    }

    /**
     * latelyDate is the anchor start day in millis and states1 the records already loaded for the
     * range; a record counts only when its time equals the day's midnight exactly.
     */
    fun getPredictionDayState(
        value: LocalDate,
        latelyDate: Long,
        states1: List<PhysiologyTable>
    ): Pair<String, WomanHealthDateBean?> {
        var bean: WomanHealthDateBean? = null

        val currentTime = value.toStartOfDayMillis()

        /** 当前时间的预测信息*/
        val stateTmp = states1.firstOrNull { it.currentDate.time == currentTime }

        // A day before the anchor cannot be projected, so it shows its stored state or plain state
        // 2.
        if (latelyDate > currentTime) {
            if (stateTmp != null) {
                // Stored states 0 and 2 both become 2; any state outside 0..4 yields no entry.
                bean = when (stateTmp.currentState) {
                    0 -> WomanHealthDateBean(value, 2)
                    1 -> WomanHealthDateBean(value, 1)
                    2 -> WomanHealthDateBean(value, 2)
                    3 -> WomanHealthDateBean(value, 3)
                    4 -> WomanHealthDateBean(value, 4)
                    else -> bean
                }
            }else{
                bean = WomanHealthDateBean(value, 2)
            }


        } else {
            /** 计算获取当前时间的 预测数据 在一顿预测数据的哪一个位置*/
            if (stateTmp != null) {
                bean = when (stateTmp.currentState) {
                    0 -> WomanHealthDateBean(value, 2)
                    1 -> WomanHealthDateBean(value, 1)
                    2 -> WomanHealthDateBean(value, 2)
                    3 -> WomanHealthDateBean(value, 3)
                    4 -> WomanHealthDateBean(value, 4)
                    else -> bean
                }
                LogUtil.b(
                    AppGlobals.getLogTag(this),
                    "getPredictionDayState localDate 222$value  currentState ${stateTmp.currentState}"
                )

            }else{
                ///本地历史数据
                val phyCycle = MenstrualSettings.instance.cycleDays
                val oldDiff = (currentTime - latelyDate)

                // Whole days since the anchor; the division truncates, and the conversion through
                // a string needs the value to fit in an Int.
                val diff = (oldDiff / 86400000L).toString().toInt().toLong()
                /** 当前时间所在周期的开始时间*/
                val curLatelyStartTime = diff / phyCycle * phyCycle * 86400000L + latelyDate
                val menstrualMaxTime = MenstrualSettings.instance.menstrualPeriodDays.toString().toLong()
                // The projected period covers menstrualPeriodDays days from that cycle start, with
                // the end excluded.
                if (currentTime in curLatelyStartTime until curLatelyStartTime + menstrualMaxTime * 86400000L) {

                    /** 当前时间在所在周期的经期之内*/
                    val daysDiff = latelyDate.daysBetween(currentTime).toInt()

                    // Only cycles after the anchor's own cycle get projected period states; inside
                    // the anchor's cycle, unrecorded period days fall back to the ovulation or
                    // plain states.
                    if (daysDiff >= MenstrualSettings.instance.cycleDays) {
                        /** 已经超出最近经期的一个周期 属于预测经期*/
                        val daysBetweenOver = curLatelyStartTime.daysBetween(currentTime).toInt()

                        // Worked example with period 5 and the cycle starting on day 28: day 28
                        // gives 6, days 29 to 31 give 5, day 32 gives 7.
                        if (daysBetweenOver == 0) {

                            bean = WomanHealthDateBean(value, 6)

                        } else if (daysBetweenOver > 0 && daysBetweenOver < MenstrualSettings.instance.menstrualPeriodDays - 1) {
                            bean = WomanHealthDateBean(value, 5)

                        } else if (daysBetweenOver == MenstrualSettings.instance.menstrualPeriodDays - 1) {
                            bean = WomanHealthDateBean(value, 7)
                        }

                    } else {

                        bean = if (currentTime.isWithinDayWindow(curLatelyStartTime, MenstrualSettings.instance.cycleDays)) {

                            // cycleDays 28 puts this day 14 days after the cycle start, for
                            // example day 42 for a cycle starting on day 28.
                            val middleTime =
                                curLatelyStartTime + (MenstrualSettings.instance.cycleDays
                                    .toString().toLong() - 14) * 86400000L

                            if (currentTime == middleTime) {

                                WomanHealthDateBean(value, 4)
                            } else {

                                WomanHealthDateBean(value, 3)
                            }
                        } else {

                            WomanHealthDateBean(value, 2)
                        }
                    }
                } else {

                    bean = if (currentTime.isWithinDayWindow(curLatelyStartTime, MenstrualSettings.instance.cycleDays)) {

                        val middleTime =
                            curLatelyStartTime + (MenstrualSettings.instance.cycleDays - 14).toLong() * 86400000L

                        if (currentTime == middleTime) {
                            WomanHealthDateBean(value, 4)

                        }else{

                            WomanHealthDateBean(value, 3)
                        }


                    } else {

                        WomanHealthDateBean(value, 2)
                    }

                }
            }

        }

        // The key is the ISO text of value; the bean is null when no state applies.
        return Pair(value.toString(), bean)
    }


    /**
     * The work runs on Dispatchers.Default and the map arrives through postValue, so observers see
     * it later on the main thread.
     */
    fun loadPredictionMonths(startMonth: YearMonth, endMonth: YearMonth, coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.Default) {
            val predictionMa = getPredictionMonths(startMonth, endMonth)
            predictionMap.postValue(predictionMa)

        }
    }


    fun getPredictionMonths(startMonth: YearMonth, endMonth: YearMonth): HashMap<String, WomanHealthDateBean> {

        LogUtil.b(AppGlobals.getLogTag(this), "getPredictionMa1 startMonth $startMonth  endMonth $endMonth")

        if (MenstrualSettings.instance.isSmartForecastEnabled) {
            val predictCycle = MenstrualSettings.instance.predictCycleDays
            val predictPeriod = MenstrualSettings.instance.predictPeriodDays
            LogUtil.b(
                AppGlobals.getLogTag(this),
                "getPredictionMa智能推测经期 yes phyCycle=${MenstrualSettings.instance.cycleDays}  menstrualPeriod=${MenstrualSettings.instance.menstrualPeriodDays}"
            )
        }else{
            val cycleDays = MenstrualSettings.instance.defaultPhyCycle
            val periodDays = MenstrualSettings.instance.defaultMenstrualPeriod
        }

        // No recorded start means nothing can be projected, and an empty map is returned.
        val lastPeriod = WomanDbManger.instance.queryMostRecentPeriod()
        val latelyDate = lastPeriod?.currentDate?.time
            ?: return HashMap()

        /** 获取月份中 预测的开始和预测的结束*/
        val startTime = startMonth.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        // Midnight at the start of the last day, not the end of that day, is passed as the upper
        // bound to loadDataBetween.
        val endTime = endMonth.atEndOfMonth().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        // Inclusive count of days, for example 31 for a single 31-day month. An endMonth before
        // the month preceding startMonth gives a negative count, which the HashMap constructor
        // below rejects.
        val all = ChronoUnit.DAYS.between(startMonth.atDay(1), endMonth.atEndOfMonth()) + 1

        val states1 = AppDatabase.getInstance().physiologyDao().loadDataBetween(startTime, endTime)

        // The initial capacity is capped at 700 entries; the map still grows past that if needed.
        val prediction = HashMap<String, WomanHealthDateBean>(minOf(all.toInt(), 700))

        for (i in 0 until all) {

            // Days are taken from the first of startMonth forward, so each loop pass maps to one
            // calendar day.
            val localDate = startMonth.atDay(1).plusDays(i)

            val mapTmp = getPredictionDayState(localDate, latelyDate, states1)

            val second = mapTmp.second
            if (second != null) {
                prediction[mapTmp.first] = second
            }

        }
        LogUtil.b(AppGlobals.getLogTag(this), "智能推测经期 getPredictionMa1 startMonth $startMonth size: ${all} map ${prediction.size} ")

        return prediction
    }


    /**
     * Suspends until the request flow completes; errors from the watch call are dropped by the
     * empty catch, and the results go to WomenHealthConfigCollector.
     */
    suspend fun getWomenHealthConfig2Device() {
        requestWhenConnected {
            getWatchControlHelper()?.getWomenHealthConfig()
        }.catch {  }.collect(WomenHealthConfigCollector(this))
    }


    /** 算出一周的预测数据*/
    fun postPredictionHomeList(value: LocalDate, coroutineScope: LifecycleCoroutineScope) {

        /** 计算出需要显示的一周时间 从传入日期倒退3天*/
        coroutineScope.launch(Dispatchers.Default) {
            // The week runs from three days before value to three days after it.
            val mutableList = buildWeekList(this@PredictionManger,value)
            homeList.postValue(mutableList)
        }

    }


    /**
     * 设置当次经期的结束时间
     * @param endTime 结束时间
     */
    fun setPeriodEnd(endTime: Long) {

        // The start record before endTime is the run being closed; without one nothing is deleted
        // or inserted.
        val latelyStartPeriodData = WomanDbManger.instance.queryStartBefore(endTime)

        val latelyEndPeriodData = WomanDbManger.instance.queryEndBefore(endTime)

        val endPeriodData = WomanDbManger.instance.queryEndAfter(endTime)

        // A day before the preceding end record, or, when none exists, the day of the next end
        // record after endTime, bounds the records cleared from the start.
        var endDateDb = latelyEndPeriodData?.currentDate?.time?.minus(86400000L)

        ///如果有之前的就是之前的 如果没有就是下次的
        if (endDateDb == null) {
            endDateDb = endPeriodData?.currentDate?.time
        }


        // The cleared range starts at the run's start, so its old end record and any days up to
        // the bound are removed before the run is rewritten.
        if (latelyStartPeriodData != null && endDateDb != null) {
            /** 要设置当前为最后一天 需要删除下次的开始*/
            deletePeriodData(
                latelyStartPeriodData.currentDate.time,
                endDateDb
            )

            LogUtil.b(
                AppGlobals.getLogTag(this),
                "settingEnd startPhysiologyBean: $latelyStartPeriodData endTime: $endDateDb"
            )
        }


        val endTimeTmp = endTime.startOfDay().time
        if (latelyStartPeriodData != null) {
            //生理周期重新开始反算经期
            val startPeriodTime = latelyStartPeriodData.currentDate.time
            // Rewrites the run as one record per day from its start through endTime's day, marking
            // the last one as the period end.
            insertPeriodBetween(startPeriodTime, endTimeTmp)

            LogUtil.b(
                AppGlobals.getLogTag(this),
                "settingEnd startPeriodTime: $startPeriodTime newTime: $endTimeTmp"
            )
            EventBus.getDefault().post(UpdateWomanDate())
        }

        // Today's day start, taken as endTimeTmp is (the local day at the app zone's midnight),
        // so any time today counts as today. Ending today sets the end flag and skips
        // updateNowPeriodData.
        val now = LocalDate.now().toStartOfDayMillis()
        if (endTimeTmp == now) {
            //设置了今天结束
            MenstrualSettings.instance.isDefaultMenstrualEnd = true
            LogUtil.b(AppGlobals.getLogTag(this), "settingEnd isMenstrualEnd:${MenstrualSettings.instance.isDefaultMenstrualEnd}")
            return
        }

        updateNowPeriodData()

    }

    /**
     * 设置当次经期的开始时间
     */
    fun setPeriodStart(size: Int, selectTime: Long) {

        // Every stored time is a day start, so the selected time is normalized before any lookup
        // or write.
        val finalTime = selectTime.startOfDay().time
        LogUtil.b(AppGlobals.getLogTag(this), "settingStart 设置经期开始  finalTime $finalTime  sizes $size")

        setPeriodStartDb(size, finalTime)
        val nowDate = LocalDate.now()
        val dateTimeZone = nowDate.atStartOfDay(ZoneId.systemDefault()).toInstant()

        // 转换为 Date 对象
        val nowDateForLocal = Date.from(dateTimeZone)

        // Worked example with size 5 and a start two days before today: 2 < 5, so the run still
        // covers today and the end flag is cleared, which lets updateNowPeriodData adjust it
        // again.
        if (selectTime.daysBetween(nowDateForLocal.time) < size) {
            MenstrualSettings.instance.isDefaultMenstrualEnd = false
            LogUtil.b(AppGlobals.getLogTag(this), "settingStart 开始设置结束 isMenstrualEnd:${MenstrualSettings.instance.isDefaultMenstrualEnd}")
        }
    }

    /**
     * 保存数据到数据库
     */
    fun setPeriodStartDb(sizes: Int, timeDb: Long) {

        // 2004 is the level code LogExporter receives with this entry.
        LogExporter.writeLog("[${AppGlobals.getLogTag(this)}]--->settingStartDb   " +
                "timeDb:$timeDb  sizes:$sizes", 2004)

        val dao = AppDatabase.getInstance().physiologyDao()

        // When the chosen day already holds a record, its whole stored cycle run is deleted first,
        // so the new run does not overlap it.
        val predictionData = dao.queryPredictionData(timeDb)
        if (predictionData != null) {
            val queryTimeSameCycleStartData = dao.queryTimeSameCycleStartData(timeDb)
            val queryTimeSameCycleEndData = dao.queryTimeSameCycleEndData(timeDb)
            if (queryTimeSameCycleStartData != null && queryTimeSameCycleEndData != null) {
                deletePeriodData(
                    queryTimeSameCycleStartData.currentDate.time, queryTimeSameCycleEndData.currentDate.time
                )
            }
        }

        // The day right after the new run; a run starting there would touch the new one, so it is
        // deleted as well. For example sizes 5 from day 10 checks day 15.
        val endTime = timeDb + (sizes) * 86400000L

        if (dao.queryPredictionData(endTime) != null) {

            val queryTimeSameCycleStartData1 = dao.queryTimeSameCycleStartData(endTime)
            val queryTimeSameCycleEndData2 = dao.queryTimeSameCycleEndData(endTime)

            if (queryTimeSameCycleStartData1 != null && queryTimeSameCycleEndData2 != null) {

                deletePeriodData(
                    queryTimeSameCycleStartData1.currentDate.time, queryTimeSameCycleEndData2.currentDate.time
                )
            }
        }
        // Writes sizes consecutive period records starting at timeDb.
        insertPeriodRecords(sizes, timeDb)

        EventBus.getDefault().post(UpdateWomanDate())

    }

    /**
     * Needs the most recent start and an end record after it; if either is missing it returns
     * without changes.
     */
    fun updateNowPeriodData() {
        val latelyStartPeriodData = WomanDbManger.instance.queryMostRecentPeriod() ?: return
        val startDateDb = latelyStartPeriodData.currentDate?.time ?: return
        val lastEndPeriodData = WomanDbManger.instance.queryEndAfter(startDateDb) ?: return
        val endDateDb = lastEndPeriodData.currentDate?.time ?: return

        val nowLocalDate = LocalDate.now()
        val nowTimeDb = nowLocalDate.toStartOfDayMillis()

        //当前天是最近生理周期的第几天
        val start2TodayDur = (nowTimeDb.minus(startDateDb) / 86400000).toInt()


        //当前的经期设置可能不同 包含了开始和结束
        val nowDur = MenstrualSettings.instance.menstrualPeriodDays

        // cycleEndTimeDb uses defaultPhyCycle, while the rewritten run length uses
        // menstrualPeriodDays.
        val cycleEndTimeDb =
            MenstrualSettings.instance.defaultPhyCycle * 86400000L + startDateDb
        val endTimeDb = startDateDb + (nowDur - 1) * 86400000L
        // An end the user set explicitly is never overwritten by the configured length.
        if (MenstrualSettings.instance.isDefaultMenstrualEnd) {
            LogUtil.b(
                AppGlobals.getLogTag(this),
                "updateNowPeriodData 有设置过结束不修改记录 :${MenstrualSettings.instance.isDefaultMenstrualEnd}"
            )
            return
        }

        LogUtil.b(
            AppGlobals.getLogTag(this),
            "updateNowPeriodData  startDateDb:${startDateDb.formatMillis()}  endDateDb:${endDateDb.formatMillis()} 修改 ${endTimeDb.formatMillis()}"
        )
        //生理周期内
        var inside = false
        if (startDateDb <= nowTimeDb && nowTimeDb < endDateDb) {
            inside = true
        }
        // Worked example: start day 0, stored end day 6, nowDur 5 and today day 2 delete days 0 to
        // 6 and insert days 0 to 4, so the current run shrinks or grows to the configured length.
        if (inside || (nowTimeDb < cycleEndTimeDb && nowTimeDb in startDateDb..endTimeDb)) {
            LogUtil.b(
                AppGlobals.getLogTag(this),
                "updateNowPeriodData  今天在这个经期记录内 start2TodayDur$start2TodayDur nowDur$nowDur"
            )

            deletePeriodData(
                startDateDb,
                endDateDb
            )
            insertPeriodBetween(
                startDateDb,
                endTimeDb
            )
        }

    }


    companion object {
        /**
         * Created once on first use under a lock, so every caller shares one manager and its
         * LiveData.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PredictionManger()
        }
        /**
         * Visible to Java as sharedInstance(), separate from the Holder accessor.
         */
        @JvmName("sharedInstance")
        fun getInstance() = instance

        fun isMenstrualDay(finalStartTime: Long): Boolean {
            val predictionDayData = WomanDbManger.instance.queryPredictionOn(finalStartTime)
            // True only when a record exists on that day and its state is 1; other states and
            // missing records both give false.
            return predictionDayData != null && 1 == predictionDayData.currentState
        }


        fun setWomenHealthConfig2Device() {
            // Runs on the app-wide scope, not the caller's, so it goes on after a screen closes;
            // the block inside runs only once a watch is connected.
            AppGlobals.getScope().launch {
                requestWhenConnected {
                    val womenHealthConfig = WomenHealthConfig()
                    if (MenstrualSettings.instance.isSmartForecastEnabled) {
                        // The watch field takes whole seconds as an Int, after the start time
                        // passes through toUtc8Millis.
                        womenHealthConfig.startPeriod = (MenstrualSettings.instance.periodStartTime.toUtc8Millis() / 1000).toInt()
                        womenHealthConfig.periodDays = MenstrualSettings.instance.defaultMenstrualPeriod
                        womenHealthConfig.allDays = MenstrualSettings.instance.defaultPhyCycle
                        womenHealthConfig.record = WomanDbManger.instance.validMenstrualRecords

                        // The current-period fields come from the last valid record, and are 0
                        // when the list is empty.
                        womenHealthConfig.mNowStartPeriod = WomanDbManger.instance.validMenstrualRecords.lastOrNull()?.mStartPeriod ?: 0

                        womenHealthConfig.mNowPeriodDays = WomanDbManger.instance.validMenstrualRecords.lastOrNull()?.mPeriodDays ?: 0

                        womenHealthConfig.mNowAllDays = WomanDbManger.instance.validMenstrualRecords.lastOrNull()?.mAllDays ?: 0

                        womenHealthConfig.isIntelligentPrediction = true
                        womenHealthConfig.isPeriodEnd = MenstrualSettings.instance.isPeriodEndNotifyEnabled
                        womenHealthConfig.isPeriodStart = MenstrualSettings.instance.isPeriodStartNotifyEnabled
                        womenHealthConfig.isPregnancyEnd = MenstrualSettings.instance.isPregnancyEndNotifyEnabled
                        womenHealthConfig.isPregnancyStart = MenstrualSettings.instance.isPregnancyStartNotifyEnabled

                        womenHealthConfig.isMenstrualEnd = MenstrualSettings.instance.isDefaultMenstrualEnd //设置过了结束
                    } else {

                        womenHealthConfig.startPeriod = (MenstrualSettings.instance.periodStartTime.toUtc8Millis() / 1000).toInt()
                        womenHealthConfig.periodDays = MenstrualSettings.instance.defaultMenstrualPeriod
                        womenHealthConfig.allDays = MenstrualSettings.instance.defaultPhyCycle
                        womenHealthConfig.record = WomanDbManger.instance.validMenstrualRecords


                        //最近设置的
                        val queryMostRecentPeriodEndData = WomanDbManger.instance.queryMostRecentPeriod()
                        womenHealthConfig.mNonStartPeriod = queryMostRecentPeriodEndData?.let {
                            (it.currentDate.time.toUtc8Millis() / 1000).toInt()
                        } ?: 0

                        //自动计算
                        val queryMostRecentPeriodEndData1 = WomanDbManger.instance.queryMostRecentPeriod()
                        // Inclusive days between the latest start and the latest end record, for
                        // example start day 0 and end day 4 give 5. With no end record the default
                        // period length is sent, and 0 with no start at all.
                        womenHealthConfig.mNonPeriodDays = if (queryMostRecentPeriodEndData1 != null) {
                            val latelyStartPeriodData = AppDatabase.getInstance().physiologyDao().queryMostNearlyPeriodSEndTime()
                            if (latelyStartPeriodData != null) {
                                val diffStart = (latelyStartPeriodData.currentDate.time - queryMostRecentPeriodEndData1.currentDate.time)
                                abs((diffStart / 86400000L).toInt()) + 1
                            } else {
                                MenstrualSettings.instance.defaultMenstrualPeriod
                            }
                        } else {
                            0
                        }
                        //自动计算
                        val queryMostRecentPeriodEndData2 = WomanDbManger.instance.queryMostRecentPeriod()
                        // Day gap between the latest start and the start before it, for example 28
                        // when the previous start lies 28 days earlier; the default cycle is used
                        // when no earlier start exists.
                        womenHealthConfig.mNonAllDays = if (queryMostRecentPeriodEndData2 != null) {
                            val latelyStartPeriodData = AppDatabase.getInstance().physiologyDao()
                                .queryTimeBeforeStartData(queryMostRecentPeriodEndData2.currentDate.time)
                            if (latelyStartPeriodData != null) {
                                abs((latelyStartPeriodData.currentDate.time - queryMostRecentPeriodEndData2.currentDate.time).div(1000 * 60 * 60 * 24)
                                    .toInt())
                            } else {
                                MenstrualSettings.instance.defaultPhyCycle
                            }
                        } else {
                            0
                        }
                        womenHealthConfig.isIntelligentPrediction = false
                        womenHealthConfig.isPeriodEnd = MenstrualSettings.instance.isPeriodEndNotifyEnabled
                        womenHealthConfig.isPeriodStart = MenstrualSettings.instance.isPeriodStartNotifyEnabled
                        womenHealthConfig.isPregnancyEnd = MenstrualSettings.instance.isPregnancyEndNotifyEnabled
                        womenHealthConfig.isPregnancyStart = MenstrualSettings.instance.isPregnancyStartNotifyEnabled

                        womenHealthConfig.isMenstrualEnd = MenstrualSettings.instance.isDefaultMenstrualEnd
                    }
                    LogExporter.writeLog("setWomenHealthConfig:$womenHealthConfig  PredictionManger", 4)
                    getWatchControlHelper()?.setWomenHealthConfig(womenHealthConfig)
                }.catch { }.collect {
                    LogUtil.b(
                        AppGlobals.getLogTag(this@launch),
                        "同步女性健康1  同步接收 synWomenHealthConfig2Device:$it  "
                    )
                }
            }
        }




        fun setPeriodFromDuration(manger: PredictionManger, value: Long) {

            /** 设置当次经期的开始时间*/
            val finalStartTime = value
            // Smart forecast takes the predicted period length, otherwise the configured one; the
            // chosen count becomes the run length.
            val finalSizes = if (MenstrualSettings.instance.isSmartForecastEnabled) {
                MenstrualSettings.instance.predictPeriodDays
            } else {
                MenstrualSettings.instance.menstrualPeriodDays
            }
            manger.setPeriodStart(finalSizes, finalStartTime)
        }

        /**
         * value is used as given, so callers pass a day-start time; each record is one day later,
         * with state 1, its index in the run, and start and end flags on the first and last. A
         * size of 0 inserts an empty list, and size 1 sets both flags on one record.
         */
        fun insertPeriodRecords(size: Int, value: Long) {
            val states = ArrayList<PhysiologyTable>()

            /** 在之间构建模拟状态数据*/
            for (i in 0 until size) {
                val state = PhysiologyTable()

                val time = value + i * 86400000L
                state.currentDate.time = time
                state.currentState = 1
                state.indexOfPeriod = i
                state.isPeriodStart = (0 == i)
                state.isPeriodEnd = (size - 1) == i
                states.add(state)
            }

            AppDatabase.getInstance().physiologyDao().insertList(states)
        }

        /** 传入时间元素值同时包含0点*/
        fun insertPeriodBetween(startPeriodTime: Long, endTime: Long) {

            // Inclusive day count, for example start day 0 and end day 4 give 5; an end before the
            // start gives no records.
            val menstrualDuration = (endTime.minus(startPeriodTime) / 86400000L).toInt() + 1

            insertPeriodRecords(menstrualDuration, startPeriodTime)
        }

        fun buildWeekList(manger: PredictionManger, value: LocalDate): ArrayList<WomanHealthDateBean> {

            // Three days before value, so value sits in the middle of the seven-day list.
            val startTime = value.minusDays(3)

            if (MenstrualSettings.instance.isSmartForecastEnabled) {

                ///取预测的周期天数和经期天数
                val phyCycle = MenstrualSettings.instance.predictCycleDays

                val menstrualDuration = MenstrualSettings.instance.predictPeriodDays
            } else {

                ///取默认的周期天数和经期天数
                val cycleDays = MenstrualSettings.instance.defaultPhyCycle

                val periodDays = MenstrualSettings.instance.defaultMenstrualPeriod

            }

            val lotOfPrediction = ArrayList<WomanHealthDateBean>()


            val latelyDate = WomanDbManger.instance.queryMostRecentPeriod()?.currentDate?.time
            // The latest period end record, used to work out the anchor start backwards.
            val latelyStartPeriodData = AppDatabase.getInstance().physiologyDao().queryMostNearlyPeriodSEndTime()?.currentDate?.time
            var lastStartDate = latelyDate //最近的经期时间

            // Worked example with menstrualPeriodDays 5: an end on day 10 moves the anchor to day
            // 6, replacing the recorded start.
            if (latelyStartPeriodData != null) {
                //根据最近的结束经期时间 倒推一个开始经期时间
                val diffEnd = (latelyStartPeriodData.minus((MenstrualSettings.instance.menstrualPeriodDays - 1) * 86400000L))
                lastStartDate = diffEnd
            }

            if (lastStartDate == null) {
                return ArrayList()
            }
            /** 前后各多查一天*/
            val states1 = AppDatabase.getInstance().physiologyDao().loadDataBetween(
                startTime.minusDays(1).toStartOfDayMillis(),
                startTime.plusDays(7 + 1).toStartOfDayMillis()
            )

            for (i in 0 until 7) {

                val localDate = startTime.plusDays(i.toLong())


                // Days with no state are left out, so the list can hold fewer than seven entries.
                val second = manger.getPredictionDayState(localDate, lastStartDate, states1).second
                if (second != null) {
                    lotOfPrediction.add(second)
                }

            }

            return lotOfPrediction

        }
    }
}
