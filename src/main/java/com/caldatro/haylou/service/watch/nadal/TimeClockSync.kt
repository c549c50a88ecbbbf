/*
 * Sends the prepared time clock to the watch over the BLE connection and logs the result under a
 * tag taken from the given scope, returning nothing to the caller.
 */
package com.caldatro.haylou.service.watch.nadal

import logging.Logger2
import com.yc.nadalsdk.bean.TimeClock
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope

internal suspend fun NadalWatchControlHelper.syncTimeClock(scope: CoroutineScope, timeClock: TimeClock) {
    val timeClockConfig = bleConnection.setTimeClock(timeClock)
    Logger2.log(
        AppGlobals.getTag(scope),
        "setTimeClock ${kotlin.jvm.internal.r.r(timeClock)} result:${timeClockConfig.isSuccess}"
    )
}
