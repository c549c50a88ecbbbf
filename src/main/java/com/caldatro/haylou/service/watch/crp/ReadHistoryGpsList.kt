package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.CRPBleConnection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger

internal suspend fun ProducerScope<List<Long>>.readHistoryGpsList(connection: CRPBleConnection) {
    // On timeout, send null and close the channel
    val guard = HistoryGpsTimeoutGuard("readHistoryGpsList", this as ProducerScope<Any?>) { timeoutGuard ->
        timeoutGuard.channel.trySend(null)
        timeoutGuard.channel.close()
    }
    // The timeout is armed before the query is sent, so a reply that never arrives still ends the
    // wait.
    guard.startTimeout(
        CrpSportAdapter.getMainHandler(),
        CrpSportAdapter.getPendingCallbacks(),
        60L
    )
    Logger.debug("CrpSport", "queryHistoryGps 查询GPS List ")
    connection.queryHistoryGps()
    // Keeps the producer alive until the channel closes.
    awaitClose { }
}
