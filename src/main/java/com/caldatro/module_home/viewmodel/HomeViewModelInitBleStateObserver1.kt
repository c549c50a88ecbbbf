/*
 * Suspends while collecting WatchDataHelper.connectStateObserver; each false emission resets
 * _isOKConnectedState to EmptyState, and true emissions change nothing.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.bean.WatchDataHelper
import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeViewModel.initBleStateObserver1() {
    val collector = FlowCollector<Boolean> { isConnected ->
        if (!isConnected) {
            _isOKConnectedState.value = EmptyState
        }
    }
    WatchDataHelper.connectStateObserver.collect(collector)
}
