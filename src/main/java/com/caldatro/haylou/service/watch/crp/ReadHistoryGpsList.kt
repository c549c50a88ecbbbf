/*
 * Asks the watch for its history GPS list inside a channel producer, guarded by a ListRequest
 * timeout that sends null and closes the channel.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.CRPBleConnection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger

internal suspend fun ProducerScope<List<Long>>.readHistoryGpsList(connection: CRPBleConnection) {
    // On timeout, send null and close the channel
    val guard = ListRequest("readHistoryGpsList", this as ProducerScope<Any?>) { timeoutGuard ->
        (timeoutGuard!!.scope as ProducerScope<Any?>).trySend(null)
        timeoutGuard.scope.close()
    }
    // It uses the same handler and sessions as readGpsDetails, but a 60L delay argument instead of
    // 600L.
    guard.schedule(
        CrpSportAdapter.mainHandler,
        CrpSportAdapter.sessions,
        60L
    )
    Logger.debug("CrpSport", "queryHistoryGps 查询GPS List ")
    connection.queryHistoryGps()
    // This suspends until the channel is closed, for example by the timeout guard.
    awaitClose { }
}
