/*
 * Asks the watch for GPS path details of one workout inside a channel producer, guarded by a
 * timeout that sends null and closes the channel.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPGpsPathInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger

internal suspend fun ProducerScope<CRPGpsPathInfo?>.readGpsDetails(
    startTimeMillis: Long,
    connection: CRPBleConnection
) {
    // On timeout, send null and close the channel
    val guard = CrpCallbackTask("readGpsDetails", this as ProducerScope<Any?>) { timeoutGuard ->
        (timeoutGuard!!.scope as ProducerScope<Any?>).trySend(null)
        timeoutGuard.scope.close()
    }
    // The guard is scheduled before the query is sent, so the timeout covers the whole request.
    guard.schedule(
        CrpSportAdapter.mainHandler,
        CrpSportAdapter.sessions,
        600L
    )
    Logger.debug("CrpSport", "queryGpsDetail ${(startTimeMillis / 1000).toInt()}")
    // The start time goes out in whole seconds, so 1700000000999 ms becomes 1700000000.
    connection.queryGpsDetail((startTimeMillis / 1000).toInt())
    // This keeps the producer suspended until the channel is closed, for example by the timeout
    // guard.
    awaitClose { }
}
