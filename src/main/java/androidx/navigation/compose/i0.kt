/*
 * Captures two arguments and a caseIndex. Index 3 records a step-details response in a
 * StepViewModel, and any other index passes the argument to an AlertHandler's onSuccess.
 */
package androidx.navigation.compose

import app.error.AlertHandler
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.logTag
import java.lang.ref.SoftReference

class i0(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : Function1<Any?, Any?> {
    // branches no code constructs and that name another version's members are dropped
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        3 -> {
            val it = firstArg as StepViewModel
            val dateKey = secondArg as String
            val response = p1 as ApiLsResponse<StepDetailsBean>
            // Set for every response, including one whose data is null.
            it.yearData.setValue(response)
            // Only non-null data is cached, keyed by secondArg and held by a SoftReference, so the
            // garbage collector may drop it.
            LogUtil.b(it.logTag(), "getStepWeekData 网络$response")
            (response.data as StepDetailsBean?)?.let { data ->
                it.yearCache[dateKey] = SoftReference(data)
            }
            Unit
        }
        else -> (firstArg as AlertHandler<Any?>).onSuccess.invoke(p1)
    }
}
