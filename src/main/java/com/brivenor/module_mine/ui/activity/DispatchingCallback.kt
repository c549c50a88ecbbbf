package com.brivenor.module_mine.ui.activity

import com.chat.lib.QwResultUtils
import com.qw.lib.data.ErrorCode
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.caldatro.module_home.bean.StepDetailsBean.StepDetailsList
import kotlin.jvm.functions.Function1

/**
 * One Function1 type shared by many call sites. The tag picks the branch, and both target and
 * argument must have the types that branch casts to, or a ClassCastException is thrown.
 */
class DispatchingCallback(
    val target: Any,
    val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Only tags 0 to 14 are matched explicitly. Any other tag runs the ErrorCode branch, so a
        // wrong tag fails there instead of being ignored.
        // branches no code constructs and that name another version's members are dropped
        when (tag) {
            11 -> {
                val model = target as ConsumeViewModel
                val response = p1 as ApiLsResponse<StepDetailsList>
                model.dayData.value = response
                LogUtil.debug("ConsumeViewModel", "getConsumeDayData \u7f51\u7edc" + response.data)
                return Unit
            }
            12 -> {
                val model = target as StepViewModel
                val response = p1 as ApiLsResponse<StepDetailsList>
                model.dayData.value = response
                LogUtil.debug("StepViewModel", "getStepDayData \u7f51\u7edc" + response.data)
                return Unit
            }
            else -> {
                // Default branch: here the target is itself a Function1, passed to handleResult
                // together with the error code.
                val p0 = p1 as ErrorCode
                return QwResultUtils.handleResult(target as Function1<Any?, Any?>, p0)
            }
        }
    }

}
