/*
 * Takes each DialInfo a flow emits and stores its dialId in WatchDataHelper's current watch face
 * id observer.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.protocol.data.bean.DialInfo
import kotlinx.coroutines.flow.FlowCollector

internal object DialInfoCollector : FlowCollector<DialInfo> {
    override suspend fun emit(value: DialInfo) {
        WatchDataHelper.currentWatchFaceIdObserver.value = value.dialId
    }
}
