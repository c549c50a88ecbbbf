/*
 * Requests the newest heart rate once connected and feeds it to RecentHeartCollector;
 * BleStateCollector starts this on stateCode14.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected

import kotlinx.coroutines.flow.catch

class RecentHeartTask(private val viewModel: HomeViewModel) {
    suspend fun run() {
        requestWhenConnected { RecentHeartLookup()() }
            .catch { RecentHeartCatchHandler().invoke(this, it) }
            .collect(RecentHeartCollector(viewModel))
    }
}
