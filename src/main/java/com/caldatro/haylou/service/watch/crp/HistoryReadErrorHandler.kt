/*
 * Handles a failed history read by logging it, passing the error to the optional onError callback
 * and clearing CrpSportAdapter.trainingJob.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend fun FlowCollector<List<CRPHistoryTrainingInfo>>.handleReadError(
    error: Throwable,
    onError: ((Throwable) -> Unit)?
) {
    Logger.debug("CrpSport", "readHistoryTrainingList error  ")
    onError?.invoke(error)
    // If onError throws, this line is skipped, and logReadError clears trainingJob instead.
    CrpSportAdapter.trainingJob = null
}
