/*
 * Forwards each power-saving mode value to WatchDataHelper's observer through tryEmit, and sends 0
 * when the value is null.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

internal object PowerSavingModeCollector : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        WatchDataHelper.powerSaveModeObserver.tryEmit(value ?: 0)
    }
}
