package com.caldatro.lib_room.dao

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
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (branch) {
        else -> {
            val viewModel = receiver as ConsumeViewModel
            val weekStartDate = data as String
            val response = p1 as ApiLsResponse<StepDetailsBean>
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
