/*
 * Serves as the fallback when handling a read error itself fails: it clears
 * CrpSportAdapter.trainingJob, then logs the error text.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend fun FlowCollector<List<CRPHistoryTrainingInfo>>.logReadError(error: Throwable) {
    CrpSportAdapter.trainingJob = null
    Logger.debug("CrpSport", "readHistoryTrainingList error  $error")
}
