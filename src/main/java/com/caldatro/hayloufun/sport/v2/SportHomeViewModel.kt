/*
 * Holds the sport home screen's state in two StateFlows: the newest stored sport record and the
 * local dates in the current month that have sport entries. Both are loaded from the sport DAO on
 * the IO dispatcher inside viewModelScope, so callers start a load and observe the flow for its
 * result.
 */
package com.caldatro.hayloufun.sport.v2

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.SportTable
import com.brarivia.lib_base.base.BaseViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SportHomeViewModel(application: Application) : BaseViewModel(application) {

    val latestSportTableState = MutableStateFlow<SportTable?>(null)
    val latestSportTable = latestSportTableState

    val sportMonthDatesState = MutableStateFlow<List<LocalDate>>(emptyList())
    val sportMonthDates = sportMonthDatesState

    fun loadLatestSportTable() {
        viewModelScope.launch(Dispatchers.IO) {
            latestSportTableState.value = AppDatabase.getDatabase().sportDao().getSportDataByLatest(1).firstOrNull()
        }
    }

    fun loadCurrentSportMonthData() {

        val current = YearMonth.now()
        // The range starts at midnight of the month's first day in the device's time zone, and
        // both bounds go to the DAO as epoch milliseconds.
        val startDate = Date.from(current.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
        // The range ends at the end of the month's last day.
        val endDate = Date.from(current.atEndOfMonth().atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())

        viewModelScope.launch(Dispatchers.IO) {
            sportMonthDatesState.value = AppDatabase.getDatabase()
                .sportDao()
                .getSportTimeRangeStartEndDate(
                    startDate.time,
                    endDate.time
                ).map {
                    // A null timestamp becomes epoch 0, which is 1970-01-01 in most zones;
                    // distinct then merges several entries on one day into a single date.
                    Date(it ?: 0).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                }.distinct()
        }

    }


}
