/*
 * Ends a sync: normal completion processes cached data, while a disconnect or busy error is only
 * logged.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcSyncBusyException
import com.brarivia.lib_base.utils.AppGlobals

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import logging.Logger2

internal suspend fun FcHealthDataManager.handleSyncCompletion(collector: FlowCollector<*>, error: Throwable?) {
    // Any other non-null error matches no branch and falls straight through to the finishing
    // steps.
    when (error) {
        null -> {
            Logger2.log(
                AppGlobals.getLogTag(collector),
                "fcDataFeature.syncData() onCompletion"
            )
            handlerCacheData()
        }
        is BleDisconnectedException -> {
            Logger2.log(
                AppGlobals.getLogTag(collector),
                "fcDataFeature.syncData() BleDisconnectedException"
            )
        }
        is FcSyncBusyException -> {
            Logger2.log(
                AppGlobals.getLogTag(collector),
                "fcDataFeature.syncData() FcSyncBusyException"
            )
        }
    }

    // Reached in every case, so the reading state is marked finished even after an error.
    delay(500)
    updateTaskStateReadingFinish()
}
