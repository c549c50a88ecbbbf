/*
 * Passes each emitted FcSyncData to the manager's parseFcSyncData, one item per emit call.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData

import kotlinx.coroutines.flow.FlowCollector

internal class SyncDataCollector(
    private val manager: FcHealthDataManager,
) : FlowCollector<FcSyncData> {
    override suspend fun emit(value: FcSyncData) {
        manager.parseFcSyncData(value)
    }
}
