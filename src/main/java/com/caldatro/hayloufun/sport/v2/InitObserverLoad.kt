/*
 * Waits one second, then starts fetching the newest sport record on the IO dispatcher and, without
 * awaiting it, loads this month's sport dates.
 */
package com.caldatro.hayloufun.sport.v2

import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SportHomeViewModel.initObserverLoad() {

    delay(1000)

    viewModelScope.launch(Dispatchers.IO) {
        latestSportTableState.value = AppDatabase.getDatabase().sportDao().getSportDataByLatest(1).firstOrNull()
    }

    loadCurrentSportMonthData()
}
