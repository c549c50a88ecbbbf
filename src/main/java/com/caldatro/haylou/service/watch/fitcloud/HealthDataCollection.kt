/*
 * Converts the SDK's Rx syncData stream to a Flow and collects it in the calling coroutine.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.features.FcDataFeature
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.request.HistoryDataRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow

import logging.Logger2

internal suspend fun FcHealthDataManager.collectHealthData(
    scope: CoroutineScope,
    fcDataFeature: FcDataFeature,
    requestParams: HistoryDataRequest,
) {
    Logger2.log(AppGlobals.getLogTag(scope), "调用 fcDataFeature.syncData()")
    val syncDataFlow = fcDataFeature.syncData().asFlow()
    // catch sits upstream of onCompletion, so an SDK error is logged and completion then sees a
    // null cause; an exception thrown while parsing items bypasses catch and reaches onCompletion
    // as its cause.
    syncDataFlow
        .catch { ex -> logSyncError(ex) }
        .onStart { handleSyncStart(requestParams) }
        .onCompletion { cause -> handleSyncCompletion(this, cause) }
        .collect(SyncDataCollector(this))
}
