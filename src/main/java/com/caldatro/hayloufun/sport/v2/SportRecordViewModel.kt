/*
 * Exposes one year's sport records to a list screen. selectedDate and sportTypeFilter are
 * combined, and each change re-queries the database on the IO dispatcher for that year and type.
 * The rows become display items with a month-header flag and a 1-based sequence label.
 * headerTotalFlow folds the current list into distance, duration, calorie and count totals. Both
 * flows stay active for five seconds after the last collector leaves; the list starts as null and
 * the totals start at zero.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.v2.bean.SportRecordDetail
import com.caldatro.hayloufun.sport.v2.bean.SportRecordHeaderTotal
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SportRecordViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Null means no year is selected, and the query then spans from epoch 0 to the current time.
     */
    internal val selectedDate = MutableStateFlow<LocalDate?>(null)

    private val selectedDateFlow: StateFlow<LocalDate?> = selectedDate.asStateFlow()

    internal val sportTypeFilter = MutableStateFlow(0)

    internal val sportTypeFilterFlow: StateFlow<Int> = sportTypeFilter.asStateFlow()

    /**
     * Sport records of the selected year, filtered by main sport type (0 for all types)
     */
    val recordListFlow: StateFlow<List<SportRecordDetail>?> = combine(selectedDateFlow, sportTypeFilterFlow) { date, type ->
        // Midnight at the start of the first day of the selected year
        val startTimestamp = if (date == null) {
            0L
        } else {
            val calendar = Calendar.getInstance()
            // withDayOfYear(1) moves to January 1, so 2024-07-15 becomes 2024-01-01 at local
            // midnight. The hour, minute and second sets keep those fields at zero.
            calendar.time = Date.from(date.withDayOfYear(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.time.time
        }
        // 23:59:59 on the last day of the selected year
        val endTimestamp = if (date == null) {
            System.currentTimeMillis()
        } else {
            val calendar = Calendar.getInstance()
            // lengthOfYear is 366 for 2024 and 365 for 2023, so this day is always December 31 of
            // the selected year.
            calendar.time = Date.from(date.withDayOfYear(date.lengthOfYear()).atStartOfDay(ZoneId.systemDefault()).toInstant())
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.time.time
        }

        val sportList = if (type == 0) {
            AppDatabase.getInstance().sportDao().getSportDataByDateBasicFields(
                startDate = startTimestamp,
                endDate = endTimestamp
            )
        } else {
            val sportType = SportTypeManager.getTypeByMainType(type)
            AppDatabase.getInstance().sportDao().getSportDataByDateAndTypeLatest(
                startDate = startTimestamp,
                endDate = endTimestamp,
                types = sportType
            )
        }

        // lastMonth holds the previous row's month. showTime is true whenever a row's month
        // differs from it, so months 2024-03, 2024-03, 2024-02 give true, false, true.
        var lastMonth: String? = ""
        sportList.mapIndexed { index, table ->
            val localDate = table.startTime!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            val yearMonth = YearMonth.of(localDate.year, localDate.month)
            val showTime = yearMonth.toString() != lastMonth
            lastMonth = yearMonth.toString()

            val sportTypeData = SportTypeManager.getSportTypeData(table.type)

            SportRecordDetail(
                showTime,
                yearMonth,
                table.endTime?.time?.div(1000) ?: 0,
                table.type,
                sportTypeData,
                SportTypeManager.getSportIconUrlByDevice(table.type),
                table.distance,
                table.startTime!!.time,
                table.endTime!!.time,
                table.duration,
                table.cal,
                table.dataSource ?: 0,
                index.inc().toString()
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Total Summary of data for header card
     */
    val headerTotalFlow: StateFlow<SportRecordHeaderTotal> = recordListFlow.map {
        var totalDistance = 0f
        var totalDuration = 0L
        var totalCalories = 0

        // A null list, as before the first query, produces all-zero totals with a count of 0.
        it?.let { records ->
            records.forEach { record ->
                totalDistance += record.distance
                totalDuration += record.durationTime
                totalCalories += record.calorie
            }
        }

        SportRecordHeaderTotal(totalDistance, totalDuration, totalCalories, it?.size ?: 0)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SportRecordHeaderTotal(0f, 0, 0, 0))
}
