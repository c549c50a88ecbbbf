package com.caldatro.lib_room.dao

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.caldatro.module_home.viewmodel.StepViewModel
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference

/**
 * Single-argument callback shared by several call sites; [kind] selects the action that runs on the
 * captured [receiver] and [argument].
 */
class MultiActionLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Every cast is unchecked, so kind must match the types the caller captured or a
     * ClassCastException is thrown. Any kind above 3 takes the nickname branch.
     */
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    // branches no code constructs and that name another version's members are dropped
    public override operator fun invoke(p1: Any?): Any? = when (kind) {
        // The response is published even when data is null, but only non-null data is cached.
        // SoftReference lets the cache entry be reclaimed under memory pressure.
        2 -> { val consume = receiver as ConsumeViewModel; val month = argument as String; val resp = p1 as ApiLsResponse<StepDetailsBean>; consume.monthData.value = resp
                resp.data?.let { data -> consume.monthCache[month] = SoftReference(data) }
                Unit
        }
        3 -> { val step = receiver as StepViewModel; val nowMonth = argument as String; val resp = p1 as ApiLsResponse<StepDetailsBean>; step.monthData.value = resp
                LogUtil.log(step.tag, "getStepMonthData 网络" + resp)
                resp.data?.let { data -> step.monthCache[nowMonth] = SoftReference(data) }
                Unit
        }
        // The screen's nickname update succeeded (argument is the name): it forwards to the next screen.
        else -> (receiver as PersonalInfoPhotoActivity).forwardUpdateNickName(argument as String)
    }
}
