package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference

/**
 * Shared callback whose behaviour is selected by [branch].
 */
class Vo2MaxCallback(
    private val branch: Int,
    private val receiver: Any?,
    private val data: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> Vo2MaxDao_Impl.deleteWithConnection(
            receiver as Vo2MaxDao_Impl,
            data as Vo2MaxTable,
            p1 as SQLiteConnection,
        )
        else -> {
            val viewModel = receiver as ConsumeViewModel
            val weekStartDate = data as String
            val response = p1 as ApiLsResponse<*>
            // The response is published even when it has no data. Only a non-null body is cached,
            // keyed by weekStartDate.
            viewModel.weekData.value = response
            val stepDetails = response.data as StepDetailsBean?
            if (stepDetails != null) {
                // A SoftReference lets the cached details be reclaimed under memory pressure, so
                // readers must expect a cleared reference.
                viewModel.weekDataCache.put(weekStartDate, SoftReference(stepDetails))
            }
            Unit
        }
    }
}
