/*
 * Loads, shows and edits a user's weight records, keeping a local database in step with a remote
 * repository. Day details and week, month and year statistics are StateFlows built on the base
 * class's date and period flows. Each emission runs a network query on the IO dispatcher and
 * merges the result with local rows. The history list and the latest-weight LiveData are filled
 * only when the UI calls their loaders. Adding a weight saves it locally, starts an upload, then
 * bumps a counter so the selected day loads again, while network pulls insert records and store a
 * resume time in preferences.
 */
package com.caldatro.module_home.v2.weight

import android.app.Application
import android.util.Log
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder as ContextHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.DateUtils2 as HaylouDateUtils
import com.caldatro.lib_common.utils.DateUtils2
import com.caldatro.lib_room.table.WeightTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.TargetWeight
import com.caldatro.module_home.bean.WeightDayBean
import com.caldatro.module_home.bean.WeightItemBean
import com.caldatro.module_home.bean.WeightListBean
import com.caldatro.module_home.bean.WeightPeriodBean
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.Period.MonthPeriod
import com.caldatro.module_home.v2.base.Period.WeekPeriod
import com.caldatro.module_home.v2.base.Period.YearPeriod
import com.caldatro.module_home.v2.weight.bean.PositionType
import com.caldatro.module_home.v2.weight.bean.WeightDayDetails
import com.caldatro.module_home.v2.weight.bean.WeightDayViewData
import com.caldatro.module_home.v2.weight.bean.WeightItem
import com.caldatro.module_home.v2.weight.bean.WeightLatestInfo
import com.caldatro.module_home.v2.weight.bean.WeightNodeItem
import com.caldatro.module_home.v2.weight.bean.WeightStatisticsDetails
import com.caldatro.module_home.v2.weight.bean.WeightStatisticsItem
import com.caldatro.module_home.v2.weight.bean.WeightStatisticsTotal
import com.caldatro.module_home.v2.weight.bean.WeightStatisticsViewData
import com.caldatro.module_home.v2.weight.bean.WeightYearRoot
import com.caldatro.module_home.v2.weight.bean.toWeightItem
import com.caldatro.module_home.v2.weight.bean.toWeightStatisticsItem
import com.caldatro.module_home.v2.weight.bean.toWeightTable
import com.brarivia.hayloufun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.PrefsHelper
import java.lang.ref.SoftReference
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class WeightViewModel(
    application: Application,
) : BaseStatisticsViewModel(application) {

    /**
     * Created on first use; every server call in this class goes through it.
     */
    private val repository by lazy { HomeRepository() }

    /**
     * Handles local saving and deleting of records and their upload, and is also created on first
     * use.
     */
    private val localRepository by lazy { WeightUseCase() }

    /**
     * Keyed by the formatted start and end of a period, with one map per period type. The
     * SoftReference lets the collector drop an entry, and get() then returns null, so
     * loadStatisticsByPeriod queries again.
     */
    private val weekStatisticsCache = HashMap<String, SoftReference<WeightStatisticsDetails>>()
    private val monthStatisticsCache = HashMap<String, SoftReference<WeightStatisticsDetails>>()
    private val yearStatisticsCache = HashMap<String, SoftReference<WeightStatisticsDetails>>()

    /**
     * Set by queryWeightLatestForDb; queryWeightLatestForNet only replaces its target when a value
     * is already present.
     */
    val latestWeight = MutableLiveData<WeightLatestInfo>()

    /**
     * One root per calendar year, built by loadAllWeightForDb and pruned by delWeightForDb.
     */
    val yearMonthData: MutableLiveData<List<WeightYearRoot>> = MutableLiveData()

    // Incremented after a weight is added so that the selected day is loaded again.
    val selectedDay: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * combine re-runs the load when the date changes or the counter grows; the counter's value is
     * ignored. WhileSubscribed(5000) keeps the upstream alive five seconds after the last
     * collector leaves, and NullData for today is shown until the first load ends.
     */
    val selectedDayData: StateFlow<WeightDayViewData> =
        currentDateFlow
            .combine(selectedDay) { date, _ ->
                withContext(Dispatchers.IO) {
                    // Moved to IO because the load makes a network call and several database
                    // calls.
                    loadDetailsDataByDay(date)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                WeightDayViewData.NullData(LocalDate.now())
            )
    
    /**
     * Each new week period triggers a load, which uses the cached details when they are still
     * reachable.
     */
    val weekStatistics: StateFlow<WeightStatisticsViewData> =
        weekPeriodFlow
            .map { period ->
                withContext(Dispatchers.IO) {
                    loadStatisticsByPeriod(period)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                WeightStatisticsViewData.NullStatisticsData(WeekPeriod(LocalDate.now()))
            )

    /**
     * Same pipeline as weekStatistics, driven by the month period flow and using the month cache.
     */
    val monthStatistics: StateFlow<WeightStatisticsViewData> =
        monthPeriodFlow
            .map { period ->
                withContext(Dispatchers.IO) {
                    loadStatisticsByPeriod(period)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                WeightStatisticsViewData.NullStatisticsData(MonthPeriod(LocalDate.now()))
            )
    
    /**
     * Same pipeline again for the year period, which loadStatisticsByPeriod splits into twelve
     * monthly items.
     */
    val yearStatistics: StateFlow<WeightStatisticsViewData> =
        yearPeriodFlow
            .map { period ->
                withContext(Dispatchers.IO) {
                    loadStatisticsByPeriod(period)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                WeightStatisticsViewData.NullStatisticsData(YearPeriod(LocalDate.now()))
            )

    /**
     * Counts pullNetWeight calls for the whole life of this view model and is never reset, so
     * earlier pulls also count toward the limit of ten.
     */
    private var pullCount = 0
    
    /**
     * A record with no server id exists only locally and is deleted from the database straight
     * away. Otherwise the server delete runs first, and delWeightForDb is passed to
     * launchWithLoading as its result handler.
     */
    fun delWeight(item: WeightNodeItem, callback: ((Boolean) -> Unit)?) {
        if (item.weightItem.id.isNullOrEmpty()) {
            delWeightForDb(item, callback)
        } else {
            // The non-null assertion holds because this branch runs only when the id is neither
            // null nor empty.
            launchWithLoading(true, false, { repository.deleteWeight(item.weightItem.id!!) }, {
                delWeightForDb(item, callback)
            })
        }
    }

    /**
     * Removes the record through the local repository, then rebuilds yearMonthData without the
     * node whose time matches. If the LiveData has no value yet, only the database changes.
     */
    fun delWeightForDb(item: WeightNodeItem, callback: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            localRepository.saveOrDeleteNode(item)
            val currentList = yearMonthData.value
            currentList?.let { list ->
                val newList = mutableListOf<WeightYearRoot>()
                list.forEach { root ->
                    if (root.year == item.year) {
                        // The child list is copied so the list held by the current LiveData value
                        // is not changed in place. The node is matched by record time: if several
                        // share it, find returns the first, and if none match, remove(null) leaves
                        // the list as it was.
                        val newRoot = root.copy(root.childNode.toMutableList())
                        (newRoot.childNode as MutableCollection<BaseNode?>).remove(newRoot.childNode.find {
                            (it as? WeightNodeItem)?.weightItem?.time == item.weightItem.time
                        })
                        // A year whose last record was removed is dropped from the list.
                        if (newRoot.childNode.isNotEmpty()) {
                            newList.add(newRoot)
                        }
                    } else {
                        newList.add(root)
                    }
                }
                yearMonthData.postValue(newList)
            }
            // The callback runs on the main thread and is always given true.
            withContext(Dispatchers.Main) {
                callback?.invoke(true)
            }
        }
    }

    /**
     * The local save completes before the upload is started. The upload runs in its own coroutine,
     * so this method does not wait for it.
     */
    fun addWeight(item: WeightItem) {
        viewModelScope.launch {
            localRepository.saveWeight(item)
            uploadWeightToService()
            // Incrementing the counter makes selectedDayData reload even when the selected date is
            // unchanged.
            selectedDay.value = selectedDay.value + 1
        }
    }

    /**
     * Fire-and-forget: the call returns at once and the upload runs in viewModelScope.
     */
    internal fun uploadWeightToService() {
        viewModelScope.launch {
            localRepository.uploadWeightToService()
        }
    }

    /**
     * Reads every row recorded up to now, with times in seconds, and groups the rows by the year
     * of recordTime. groupBy keeps the descending order inside each year, and the years come out
     * in order of first appearance, so newest first.
     */
    fun loadAllWeightForDb() {
        viewModelScope.launch {
            val allData = AppDatabase.getInstance().weightDao()
                .getAllOrderDesc(System.currentTimeMillis() / 1000)
            val yearGroups = allData.groupBy { table ->
                val calendar = Calendar.getInstance()
                // recordTime is stored in seconds, while Calendar expects milliseconds.
                calendar.timeInMillis = table.recordTime * 1000
                calendar.get(Calendar.YEAR)
            }
            val roots = yearGroups.map { (year, tables) ->
                val size = tables.size
                val nodes = tables.mapIndexed { index, table ->
                    val weightItem = table.toWeightItem(UserSessionManager.getInstance().userInfo)
                    // Marks each node's place in its year group. A single node is ROUND; with
                    // three nodes the indexes 0, 1 and 2 become FIRST, NONE and LAST.
                    val type = if (size == 1) {
                        PositionType.ROUND
                    } else if (index == 0) {
                        PositionType.FIRST
                    } else if (index == size - 1) {
                        PositionType.LAST
                    } else {
                        PositionType.NONE
                    }
                    WeightNodeItem(year, weightItem, type)
                }
                WeightYearRoot(
                    nodes.toMutableList(),
                    year,
                    ContextHolder.sContext.getString(R.string.home_calendar_year, year.toString())
                )
            }
            yearMonthData.postValue(roots)
        }
    }

    fun queryTargetWeight() {
        // Does nothing at present.
        viewModelScope.launch {
        }
    }

    /**
     * Uses the newest stored record not later than now. When there is none, a record is built from
     * the profile, or from preferences when there is no user info.
     */
    fun queryWeightLatestForDb() {
        viewModelScope.launch {
            val targetWeight = UserSessionManager.getTargetWeight()
            val table = AppDatabase.getInstance().weightDao()
                .getDataOrderDesc(1, System.currentTimeMillis() / 1000)
                .firstOrNull()
            val item = table?.toWeightItem(UserSessionManager.getInstance().userInfo) ?: run {
                val info = UserSessionManager.getInstance().userInfo
                val weight = if (info == null) {
                    PrefsHelper.getWeight().toFloat()
                } else {
                    info.weight.toFloat()
                }
                // Stature is in centimetres and falls back to 170 when missing or unparsable. For
                // example, 70 kg at 170 cm gives 1.7 m and a BMI of 70 / 2.89 ≈ 24.2.
                val stature = info?.stature?.toFloatOrNull() ?: 170f
                val meter = stature / 100f
                // BMI estimated from the profile when no weight record exists
                WeightItem("userInfo", System.currentTimeMillis() / 1000, weight, weight / (meter * meter))
            }
            latestWeight.postValue(WeightLatestInfo(targetWeight, item))
        }
    }

    /**
     * Fetches the target weight first, then the latest record; the two steps are independent.
     */
    fun queryWeightLatestForNet() {
        viewModelScope.launch {
            val targetRes = repository.queryTargetWeight(ArrayMap<String, Any>())
            if (targetRes.isSuccess) {
                (targetRes.data as TargetWeight?)?.let {
                    val target = it.targetWeight.toFloat()
                    val localTarget = UserSessionManager.getTargetWeight()
                    if (target > 0f) {
                        // Only a positive target is stored, so a zero from the server leaves the
                        // stored value alone.
                        CommonUtils.putValue("target_weight", target)
                    }
                    // Compares against the target read before the store above. The LiveData is
                    // updated only if the targets differ and it already holds a value.
                    if (localTarget != target) {
                        latestWeight.value?.let { info ->
                            latestWeight.postValue(info.copy(target))
                        }
                    }
                }
            }
            // The latest server record is inserted when no row exists at its time, or when the
            // existing row has a BMI of zero.
            val latestRes = repository.queryLatestWeightRecord(ArrayMap<String, Any>())
            (latestRes.data as WeightItemBean?)?.let { bean ->
                listOf(bean).forEach {
                    if (it.weight > 0f) {
                        val table = it.toWeightTable(UserSessionManager.getInstance().userInfo)
                        val dataByDate = AppDatabase.getInstance().weightDao().getDataByDate(table.recordTime)
                        if (dataByDate == null) {
                            AppDatabase.getInstance().weightDao().insert(table)
                        }
                        if (dataByDate != null && dataByDate.bmi == 0f) {
                            AppDatabase.getInstance().weightDao().insert(table)
                        }
                    }
                }
            }
        }
    }

    fun updateWeightTarget(map: ArrayMap<String, Any>, onResult: (Any?) -> Unit) {
        launchWithLoading(true, false, { repository.setTargetWeight(map) }, onResult)
    }

    /**
     * Fetches records in pages from a saved time cursor, the preference "weight_load_time". A
     * missing key or a stored zero both fall back to the current time in seconds.
     */
    fun pullNetWeight(reCall: Boolean) {
        var recordTime = System.currentTimeMillis() / 1000
        recordTime = PrefsHelper.getPreferences()
            .getLong("weight_load_time", recordTime)
        if (recordTime == 0L) {
            recordTime = System.currentTimeMillis() / 1000
        }
        viewModelScope.launch {
            // Incremented before the request, so the limit counts attempts, failed ones included.
            pullCount++
            val res = repository.queryWeightYearRecord(
                linkedMapOf<String, Any>(
                    "pageNum" to 0,
                    "pageSize" to 20,
                    "direction" to 1,
                    "recordTime" to recordTime,
                )
            )
            (res.data as WeightListBean?)?.let {
                val ls = ArrayList<WeightTable>()
                it.list?.filter { it.weight > 0 }?.forEach {
                    val item = it.toWeightTable(UserSessionManager.getInstance().userInfo)
                    ls += item
                }
                // If every record was filtered out, the cursor does not move and no further pull
                // is made.
                if (ls.isNotEmpty()) {
                    AppDatabase.getInstance().weightDao().insertList(ls)
                    // The recordTime of the last inserted record becomes the cursor for the next
                    // call.
                    val lastTime = ls.last().recordTime
                    // commit() writes synchronously, so the recursive call below reads the new
                    // cursor.
                    PrefsHelper.getPreferences().edit().putLong("weight_load_time", lastTime).commit()
                    // Recurses only for a full page of 20 raw items, counted before filtering,
                    // while fewer than ten pulls have run and reCall is set. Because the counter
                    // grows before this check, at most ten calls happen in total.
                    if ((it.list?.size ?: 0) >= 20 && pullCount < 10 && reCall)
                        pullNetWeight(true)
                }
            }
            Log.d("jdoe", "queryWeightYearRecord $res")
        }
    }

    /**
     * Takes the day's start and end in seconds and queries the server for that range. Server
     * records missing locally are inserted, and the local rows are then the only source of the
     * result.
     */
    private suspend fun loadDetailsDataByDay(date: LocalDate): WeightDayViewData {
        val laseTime = DateUtils2.toDate(date)
        val m = HashMap<String, Any>()
        val startDate = DateUtils2.getDayStart(laseTime).time / 1000
        val endDate = DateUtils2.getDayEnd(laseTime).time / 1000
        m["startDate"] = startDate
        m["endDate"] = endDate
        m["timeZone"] = HaylouDateUtils.getTimeZone()
        val res = repository.queryWeightByDay(m)
        Log.d("jdoe", "queryWeightByDay $res")
        val targetWeight = UserSessionManager.getTargetWeight()
        var data: WeightDayViewData = WeightDayViewData.NullData(date)
        (res.data as WeightDayBean?)?.let {
            it.weightList
                ?.filter { it.weight > 0 }
                ?.forEach {
                    // Records are deduplicated by exact recordTime, so a server record whose time
                    // already exists locally is skipped.
                    val item = AppDatabase.getInstance().weightDao().getDataByDate(it.recordTime)
                    if (item == null) {
                        AppDatabase.getInstance().weightDao()
                            .insert(it.toWeightTable(UserSessionManager.getInstance().userInfo))
                    }
                }
        }
        // Rows in this range include ones just inserted from the server and ones that only exist
        // locally.
        val dayData = AppDatabase.getInstance().weightDao().getDataByRange(startDate, endDate)
        if (dayData.isNotEmpty()) {
            // The day's weight is the plain mean of its rows; for example, 70.0 and 71.0 give
            // 70.5.
            data = WeightDayViewData.DayData(
                date,
                WeightDayDetails(date, dayData.map { item ->
                    item.toWeightItem(UserSessionManager.getInstance().userInfo)
                }, dayData.map { item ->
                    item.weight
                }.average().toFloat(), targetWeight)
            )
        }
        return data
    }

    /**
     * Turns a period into a statistics view state. A cached entry is returned without a server
     * call; otherwise server buckets are used where present and local averages fill the gaps.
     */
    private suspend fun loadStatisticsByPeriod(
        period: Period
    ): WeightStatisticsViewData {
        // The range runs from local midnight on the start date to LocalTime.MAX on the end date,
        // both in the system zone.
        val startDate = Date.from(period.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val endDate =
            Date.from(period.endDate.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
        // Built from both bounds, so the same range maps to the same entry within one period type.
        val cacheKey = HaylouDateUtils.formatDate(startDate, "") + HaylouDateUtils.formatDate(endDate, "")
        val periodStr = when (period) {
            is WeekPeriod -> "WEEK"
            is MonthPeriod -> "MONTH"
            is YearPeriod -> "YEAR"
        }
        val cache = when (period) {
            is WeekPeriod -> weekStatisticsCache
            is MonthPeriod -> monthStatisticsCache
            is YearPeriod -> yearStatisticsCache
        }
        
        // A null result means either no entry or an entry already cleared by the collector.
        val cachedData = cache[cacheKey]?.get()
        if (cachedData != null) {
            return WeightStatisticsViewData.StatisticsData(period, cachedData)
        } else {
            val m = HashMap<String, Any>()
            m["startDate"] = startDate.time / 1000
            m["endDate"] = endDate.time / 1000
            m["period"] = periodStr
            m["timeZone"] = HaylouDateUtils.getTimeZone()
            val res = repository.queryWeightByPeriod(m)
            var data: WeightStatisticsDetails? = null
            (res.data as WeightPeriodBean?)?.let { bean ->
                bean.total?.avgWeight?.let {
                    // A zero or missing server average yields NullStatisticsData, even if local
                    // rows exist for the period.
                    if (it != 0f) {
                        var current = period.startDate
                        val end = period.endDate

                        val dayData = arrayListOf<WeightStatisticsItem>()

                        // Week and month periods get one item per day, both ends included; for
                        // example, a week gives 7 items.
                        if (period is WeekPeriod || period is MonthPeriod) {
                            while (current <= end) {
                                val item = bean.list?.find {
                                    it.year.toInt() == current.year &&
                                            it.month.toInt() == current.monthValue &&
                                            it.day.toInt() == current.dayOfMonth
                                }
                                if (item != null) {
                                    dayData += item.toWeightStatisticsItem()
                                } else {
                                    // Days without a server bucket use the local mean for that
                                    // day, or 0 for both values when no rows exist.
                                    val dayDate = DateUtils2.toDate(current)
                                    val averageWeightAndBmi = averageWeightAndBmi(
                                        startDate = DateUtils2.getDayStart(dayDate).time / 1000,
                                        endDate = DateUtils2.getDayEnd(dayDate).time / 1000
                                    )
                                    dayData += WeightStatisticsItem(
                                        current.year.toString(),
                                        current.monthValue.toString(),
                                        current.dayOfMonth.toString(),
                                        current,
                                        averageWeightAndBmi.first,
                                        averageWeightAndBmi.second
                                    )
                                }
                                current = current.plusDays(1)
                            }
                        } else {
                            // The year period always gets twelve items, using the year of the
                            // period's start date.
                            for (month in 1..12) {
                                val item = bean.list?.find {
                                    it.year.toInt() == current.year && it.month.toInt() == month
                                }
                                if (item != null) {
                                    dayData += item.toWeightStatisticsItem()
                                } else {
                                    // Each month runs from its first day at 00:00:00 to its last
                                    // day at 23:59:59 local time. For month 2 of a leap year,
                                    // lengthOfMonth is 29, so the range ends on the 29th.
                                    val averageWeightAndBmi = averageWeightAndBmi(
                                        startDate = Date.from(current.withMonth(month).withDayOfMonth(1).atStartOfDay(
                                            ZoneId.systemDefault()
                                        ).toInstant()).time/1000,
                                        endDate = Date.from(current.withMonth(month).withDayOfMonth(current.withMonth(month).lengthOfMonth()).atStartOfDay(
                                            ZoneId.systemDefault()
                                        ).toInstant()).run{
                                            // Calendar uses the default time zone, which matches
                                            // the systemDefault zone used for the start of the
                                            // range.
                                            val calendar = Calendar.getInstance()
                                            calendar.time = this
                                            calendar.set(Calendar.HOUR_OF_DAY, 23)
                                            calendar.set(Calendar.MINUTE, 59)
                                            calendar.set(Calendar.SECOND, 59)
                                            calendar.time.time/1000
                                        }
                                    )
                                    dayData += WeightStatisticsItem(
                                        current.year.toString(),
                                        month.toString(),
                                        "1", // 月的第1天
                                        current.withMonth(month),
                                        averageWeightAndBmi.first,
                                        averageWeightAndBmi.second
                                    )
                                }
                            }
                        }

                        // Totals come straight from the server and are not recomputed from the
                        // gap-filled items.
                        val total = WeightStatisticsTotal(
                            bean.total?.avgWeight ?: 0f,
                            bean.total?.avgBmi ?: 0f,
                        )

                        data = WeightStatisticsDetails(total, dayData)
                    }
                }
            }
            
            // data stays null when the response has no bean, no total, or a zero average.
            if (data == null) {
                return WeightStatisticsViewData.NullStatisticsData(period)
            } else {
                return WeightStatisticsViewData.StatisticsData(period, data)
            }
        }
    }

    private companion object {
        /**
         * Averages weight and BMI over the local rows in a range of seconds, and returns 0 to 0
         * when there are none. For example, BMIs of 22 and 23 give 22.5.
         */
        private fun averageWeightAndBmi(startDate: Long, endDate: Long): Pair<Float, Float> {
            val dayData = AppDatabase.getInstance().weightDao().getDataByRange(startDate, endDate)

            return if (dayData.isEmpty()) {
                0f to 0f
            } else {
                val weight = dayData.map { item ->
                    item.weight
                }.average().toFloat()
                val bmi = dayData.map { item ->
                    item.bmi
                }.average().toFloat()
                weight to bmi
            }
        }
    }
}
