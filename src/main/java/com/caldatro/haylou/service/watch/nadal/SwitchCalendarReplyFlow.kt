/*
 * Stores the calendar-enable flag in the shared WatchDataHelper watch data and persists it with
 * WatchConfigHolder.updateWatchConfig. The flow then emits true, whatever the update did.
 */
package com.caldatro.haylou.service.watch.nadal

import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun NadalWatchControlHelper.switchCalendarReplyFlow(enable: Boolean): Flow<Boolean> {
    return flow<Boolean> {
        val helper = WatchDataHelper
        helper.watchData.isCalendarEnable = enable
        WatchConfigHolder.updateWatchConfig(helper.watchData)
        emit(true)
    }
}
