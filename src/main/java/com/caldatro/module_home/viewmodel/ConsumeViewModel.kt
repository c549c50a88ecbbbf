/*
 * Loads calorie data for a day, a week, a month or a year and publishes each result through its
 * own StateLiveData. A day is read from the locally stored step record when one exists; otherwise
 * it is fetched from the repository. Week, month and year requests first look in a soft-reference
 * map keyed by the formatted date range, and on a miss they call the repository and hand the view
 * model and that key to a callback object. The remaining methods read stored or already loaded
 * data to answer questions for charts and goals.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import com.brivenor.module_mine.ui.activity.DispatchingCallback
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.ApiCacheCallback
import com.caldatro.lib_room.dao.MultiActionLambda
import com.caldatro.lib_room.dao.Vo2MaxCallback
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.bean.StepDetailsBean.StepDetailsList
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import app.util2.DeviceDateUtils
import com.brarivia.hayloufun.R
import app.util2.HealthDetailsMapper
import java.lang.ref.SoftReference
import java.util.Date
import java.util.HashMap

class ConsumeViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Created on first use, so a cache or database hit never builds the repository.
     */
    private val repository: HomeRepository by lazy {
        HomeRepository()
    }

    /**
     * The day result is a single StepDetailsList, while the week, month and year results are whole
     * StepDetailsBean objects.
     */
    val dayData = StateLiveData<StepDetailsList>()
    val weekData = StateLiveData<StepDetailsBean>()
    val monthData = StateLiveData<StepDetailsBean>()
    val yearData = StateLiveData<StepDetailsBean>()

    /**
     * Values are soft references, so the garbage collector may clear an entry under memory
     * pressure; a lookup then yields null and the request goes to the network as on a miss.
     */
    internal val weekDataCache = HashMap<String, SoftReference<StepDetailsBean>>()
    internal val monthCache = HashMap<String, SoftReference<StepDetailsBean>>()
    internal val yearCache = HashMap<String, SoftReference<StepDetailsBean>>()


     /**
      * A stored record for the "yyyy-MM-dd" date is mapped and published at once, with no network
      * call.
      */
     fun loadDayData(date: Date) {
         val dateString = DateUtils2.formatDate(date, "yyyy-MM-dd")
         //先查数据库
         val stepDataByDayString = CommonUtil.getStepDataByDayString(dateString)
         if (stepDataByDayString != null) {
             //先返回缓存
             LogUtil.d(tag,"getConsumeDayData 数据库 $stepDataByDayString")
             val stepDetailsList = HealthDetailsMapper.stepToDetails(stepDataByDayString)
             dayData.value = ApiSuccessResponse(stepDetailsList)

         }else{
             // Bounds are Unix seconds, taken from the start and end of the given day.
             val params = hashMapOf<String, Any>(
                 "startDate" to DateUtils2.startOfDay(date).time / 1000,
                 "endDate" to DateUtils2.endOfDay(date).time / 1000,
                 "deviceId" to DeviceDateUtils.getDeviceId(),
                 "timeZone" to DateUtils2.getLocalOffsetString()
             )
             launchWithLoading(false, false, {
                 repository.getStepQueryByDay(params)
             }, DispatchingCallback(this,11)::invoke)
         }

    }

     fun loadWeekData(date1: Date, date2: Date) {
         // The key is built from both endpoints, so only a request for the identical range finds a
         // cached entry.
         val cacheKey = DeviceDateUtils.formatDateRange(date1, date2)
         //先查缓存
         val stepDetailsBean = weekDataCache[cacheKey]?.get()
        if (stepDetailsBean != null) {
            //先返回缓存
            LogUtil.d(tag,"getConsumeWeekData 内存$stepDetailsBean")
            weekData.value = ApiSuccessResponse(stepDetailsBean)

        }else{
            // 网络请求获取最新数据 并且更新缓存
            val params = HashMap<String, Any>().apply {
                // Both dates are sent as Unix seconds exactly as passed in; unlike the day query,
                // they are not moved to a start or end of day.
                put("startDate", date1.time / 1000)
                put("endDate", date2.time / 1000)
                put("period", "WEEK")
                put("deviceId", DeviceDateUtils.getDeviceId())
                put("timeZone", DateUtils2.getLocalOffsetString())
                // Sends the user's kcal goal from the session with the range.
                put("targetKcal", UserSessionManager.getInstance().getKcalGoal())
            }
            launchWithLoading(false, false, {
                repository.getStepDeviceData(params)
            }, Vo2MaxCallback(1,this,cacheKey)::invoke)
        }

    }

     /**
      * Same lookup as the week method, but it returns early on a hit and sends period "MONTH" in
      * an ArrayMap.
      */
     fun loadMonthData(date1: Date, date2: Date) {
         val cacheKey = DeviceDateUtils.formatDateRange(date1, date2)
        val stepDetailsBean = monthCache[cacheKey]?.get()
        if (stepDetailsBean != null) {
            //有缓存先显示
            LogUtil.d(tag,"getStepMonthData 内存$stepDetailsBean")
            monthData.value = ApiSuccessResponse(stepDetailsBean)
            return
        }

        val params = arrayMapOf(
            "startDate" to date1.time / 1000,
            "endDate" to date2.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "MONTH",
            "targetKcal" to UserSessionManager.getInstance().getKcalGoal()
        )
        launchWithLoading(false, false, {
            repository.getStepDeviceData(params)
        }, MultiActionLambda(2,this,cacheKey)::invoke)
    }

     /**
      * Same flow again, using the year map and period "YEAR".
      */
     fun loadYearData(date1: Date, date2: Date) {
         val cacheKey = DeviceDateUtils.formatDateRange(date1, date2)
        val stepDetailsBean = yearCache[cacheKey]?.get()
        if (stepDetailsBean != null) {
            //有缓存先显示
            LogUtil.d(tag,"getStepWeekData 内存$stepDetailsBean")
            yearData.value =  ApiSuccessResponse(stepDetailsBean)
            return
        }

        val params = arrayMapOf(
            "startDate" to date1.time / 1000,
            "endDate" to date2.time / 1000,
            "deviceId" to DeviceDateUtils.getDeviceId(),
            "timeZone" to DateUtils2.getLocalOffsetString(),
            "period" to "YEAR",
            "targetKcal" to UserSessionManager.getInstance().getKcalGoal()
        )

        launchWithLoading(false, false, {
            repository.getStepDeviceData(params)
        }, ApiCacheCallback(3,this,cacheKey)::invoke)
    }

    /**
     * The user's kcalTarget is used, or 300 when there is no user info or no target. A missing
     * record for today counts as 0 kcal. For example, 299.5 against 300 gives false, and 300 gives
     * true.
     */
    fun isTodayTargetReached(): Boolean {
        if (DateUtils2.compareDay(Date()) == 0) {
            val stepDataByDayString = CommonUtil.getStepDataByDayString(DateUtils2.formatDate(Date(), "yyyy-MM-dd"))
            val userInfo = HealthDbHelper.getFirstUserInfo()
            val kcalTarget = userInfo?.kcalTarget?.toFloat() ?: 300f
            val totalKcal = stepDataByDayString?.totalKcal ?:0f

            if (totalKcal >= kcalTarget) {
                return true
            }
        }
        return false
    }
    /**
     * 计算某天的消耗
     */
    fun calcDayKcal(
        stepDataList: MutableList<StepDetailsList>,
        currentDate: Date
    ): Pair<Float, Date> {
        // Items match on "MM/dd" only, their month and day zero-padded to it.
        // Entries from different years with the same date collide, and the first one wins.
        val formattedDate = DateUtils2.formatDate(currentDate, "MM/dd")
        // This placeholder supplies totalKcal when no list item matches the date.
        var targetStep: StepDetailsList = StepDetailsList(formattedDate)

        if (stepDataList.isNotEmpty()) {
            for (item in stepDataList) {
                // A month of "3" and a day of "7" become "03/07", which matches March 7 in any
                // year.
                if (item.month.padStart(2, '0') + "/" + item.day.padStart(2, '0') == formattedDate) {
                    //说明数据有
                    targetStep = item
                    break
                }
            }
        }
        var pair = Pair(targetStep.totalKcal, currentDate)
        // For today, the list value is replaced by the stored record's total, or by a fresh
        // StepDataTable's default totalKcal when no record exists.
        if (DateUtils2.compareDay(currentDate) == 0) {
            //如果是今日，判断是否有数据
            val stepDataByDayString =
                CommonUtil.getStepDataByDayString(DateUtils2.formatDate(Date(), "yyyy-MM-dd"))
            if (stepDataByDayString == null) {
                pair = Pair(StepDataTable().totalKcal, currentDate)
            } else {
                pair = Pair(stepDataByDayString.totalKcal, currentDate)
            }
        }
        return pair
    }

    /**
     * The kcal bar of the week chart's day named [label] (its weekday labels run Monday to Sunday
     * from the start of [range]); 0 when that day has no bar.
     */
    fun getValueForDayInWeek(label: String, data: List<Pair<Float, Date>>, range: Pair<Date, Date>): Float {
        val app = getApplication<Application>()
        // Index 0 to 6 of the label among the localized weekday names. A label that matches none
        // gives -1, which points at the day before the range start.
        val offset = listOf(
            R.string.common_calendar_monday, R.string.common_calendar_tuesday, R.string.common_calendar_wednesday,
            R.string.common_calendar_thursday, R.string.common_calendar_friday, R.string.common_calendar_saturday,
            R.string.common_calendar_sunday
        ).indexOfFirst { app.getString(it) == label }
        // Adds whole days in milliseconds. For example, "Wednesday" has offset 2, so it resolves
        // to the range start plus 172,800,000 ms, formatted as a date.
        val day = DateUtils2.formatDate(Date(range.first.time + offset * 86_400_000L), "yyyy-MM-dd")
        // Compares calendar days only, so the time of day in each pair's Date does not matter. The
        // first pair on that day wins.
        return data.firstOrNull { DateUtils2.formatDate(it.second, "yyyy-MM-dd") == day }?.first ?: 0f
    }

    /** The year chart's bar at [index] (one a month); 0 past its end. */
    fun getValueForDayInYear(index: Int, data: List<Pair<Float, Date>>): Float = data.getOrNull(index)?.first ?: 0f

    /** The kcal total of the loaded year's months that fall in [range]. */
    fun calculateSumOfChartEntities(range: Pair<Date, Date>): Float =
        (yearData.value?.data?.list ?: emptyList()).filter {
            // With the month zero-padded, "yyyy-MM" strings sort in date order. For example, year
            // 2024 and month "3" give "2024-03", which falls inside a "2024-01" to "2024-06"
            // range.
            val month = "${it.year}-${it.month.padStart(2, '0')}"
            // Both ends are inclusive. When no year data is loaded, the filter gets an empty list
            // and the sum is 0. Totals are added as Double, then converted back to Float.
            month >= DateUtils2.formatDate(range.first, "yyyy-MM") && month <= DateUtils2.formatDate(range.second, "yyyy-MM")
        }.sumOf { it.totalKcal.toDouble() }.toFloat()
}
