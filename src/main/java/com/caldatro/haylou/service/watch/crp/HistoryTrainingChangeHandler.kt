package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import logging.Logger

internal suspend fun onHistoryTrainingChange(list: List<CRPHistoryTrainingInfo>) {
    // Without an active connection nothing is parsed and the parsing flag stays as it was.
    val connection = CrpSportAdapter.getActiveConnection() ?: return
    runCatching {
        CrpSportAdapter.parseHistoryTrainingList(connection, list)
    }.onSuccess {
        CrpSportAdapter.setParsing(false)
        Logger.info("CrpSport", "parseHistoryTrainingList onSuccess ")
    }.onFailure { e ->
        CrpSportAdapter.setParsing(false)
        Logger.info("CrpSport", "parseHistoryTrainingList error $e  ")
    }
}
