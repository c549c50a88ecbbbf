/*
 * Queries the watch's sport state through requestWhenConnected and passes each value to
 * stateCallback, sending 0 instead when the model is R001 or the flow throws, which also ends
 * collection; each collected value is logged.
 */
package com.caldatro.hayloufun.sport.v2

import android.text.TextUtils
import androidx.compose.animation.c
import com.brivenor.module_mine.ui.v2.FragmentCallback
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.utils.LogUtil
import kotlinx.coroutines.flow.catch

internal suspend fun SportHomeViewModel.queryWatchSportStateFlow(
    stateCallback : FragmentCallback
) {
    requestWhenConnected(true) {
        // Current watch control helper, null when none is available
        c.c(Unit)?.queryWatchSportState()
    }.catch {
        stateCallback.invoke(0)
    }.collect {

        // The model is checked on every emission, not once before collecting.
        val isR001 = TextUtils.equals(CommonUtil.getWatchModel(), "R001")

        if (isR001) {
            stateCallback.invoke(0)
        } else {
            stateCallback.invoke(it)
        }

        LogUtil.b(tag, "sportState is $it")
    }
}
