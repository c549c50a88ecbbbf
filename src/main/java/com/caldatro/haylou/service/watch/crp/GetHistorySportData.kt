/*
 * Reads the watch's history training list as a flow and hands each emitted list to a
 * HistoryTrainingCollector, with two catch stages for failures.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.CRPBleConnection
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.flow.catch

internal suspend fun getHistorySportData(
    connection: CRPBleConnection,
    onError: ((Throwable) -> Unit)?,
    onResult: (List<SportData>) -> Unit
) {
    CrpSportAdapter.readHistoryTrainingList(connection)
        .catch { err ->
            handleReadError(err, onError)
        }
        .catch { error ->
            logReadError(error)
        }
        .collect(HistoryTrainingCollector(onResult, connection))
}
