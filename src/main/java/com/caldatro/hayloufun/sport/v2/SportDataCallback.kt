/*
 * Function object whose type selects one of two callbacks. Type 0 handles a network response for a
 * sport record. It converts the returned SportNetBean to a SportTable and derives running data. It
 * then parses the UI values, publishes them to SportDetailsViewModel and stores the record.
 * Without returned data, it falls back to the local SportTable. Other types start a throttled
 * reload of the stress widget loader in the owner's lifecycle scope. Both branches return Unit.
 */
package com.caldatro.hayloufun.sport.v2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportRunningData
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportTable
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_home.homeV2.dataloader.StressWidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.Dispatchers

// type selects which of the shared callbacks this instance runs
class SportDataCallback(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            0 -> {
                val sportBean = first as SportTable?
                val sportDetailsViewModel = second as SportDetailsViewModel
                // The argument must be an ApiLsResponse; its data may be null and is read as a
                // SportNetBean.
                val data = (arg as ApiLsResponse<*>).data as SportNetBean?
                if (data != null) {
                    val sport = data.toSportTable(true)
                    val sportRunningData = sport.toSportRunningData()
                    sportRunningData.parseUi()
                    sportDetailsViewModel.mutableRunningData.value = sportRunningData
                    // The record is saved after the view model is updated, so the screen refreshes
                    // before the insert runs.
                    AppDatabase.getInstance().sportDao().insert(sport)
                } else if (sportBean != null) {
                    val sportRunningData = sportBean.toSportRunningData()
                    sportRunningData.parseUi()
                    sportDetailsViewModel.mutableRunningData.value = sportRunningData
                }
                return Unit
            }
            else -> {
                val loader: WidgetDataLoader<*> = first as StressWidgetDataLoader
                val owner = second as LifecycleOwner
                // Passing the owner's lifecycleScope ties the reload to that owner's lifecycle,
                // with IO as the dispatcher.
                loader.reloadThrottled(owner.lifecycleScope, Dispatchers.IO)
                return Unit
            }
        }
    }
}
