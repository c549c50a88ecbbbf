/*
 * Re-parses a changed history training list with the adapter's stored connection and resets
 * CrpSportAdapter.isParsing whether parsing succeeds or fails.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import logging.Logger

internal suspend fun onHistoryTrainingChangeTask(list: List<CRPHistoryTrainingInfo>) {
    // With no stored connection it returns at once, without parsing and without touching
    // isParsing.
    val connection = CrpSportAdapter.bleConnection ?: return
    runCatching {
        CrpSportAdapter.parseHistoryTrainingList(connection, list)
    }.onSuccess {
        CrpSportAdapter.isParsing = false
        Logger.info("CrpSport", "parseHistoryTrainingList onSuccess ")
    }.onFailure { e ->
        CrpSportAdapter.isParsing = false
        Logger.info("CrpSport", "parseHistoryTrainingList error $e  ")
    }
}
