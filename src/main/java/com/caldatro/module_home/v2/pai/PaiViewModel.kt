/*
 * Exposes the selected day's PAI data as a state flow: each date from currentDateFlow is loaded
 * through PaiViewModelSpecialMap and shared in viewModelScope.
 */
package com.caldatro.module_home.v2.pai

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.base.BaseStatisticsViewModel
import com.caldatro.module_home.v2.pai.bean.PaiDayViewData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.time.LocalDate

class PaiViewModel(application: Application) : BaseStatisticsViewModel(application) {

    internal val repository by lazy { HomeRepository() }
    private val dayDataCache = HashMap<LocalDate, PaiDayViewData>()
    /**
     * A NullDayData placeholder for today shows until the first load ends, and sharing stops five
     * seconds after the last subscriber leaves.
     */
    val dayViewData: StateFlow<PaiDayViewData> = PaiViewModelSpecialMap(currentDateFlow, this)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = PaiDayViewData.NullDayData(LocalDate.now())
        )
}
