/*
 * Collects each history training list from the watch, reports an empty list as an empty result,
 * sends a non-empty list to CrpSportAdapter.parseHistoryTrainingList, and then clears trainingJob.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class HistoryTrainingCollector(
    private val onResult: (List<SportData>) -> Unit,
    private val connection: CRPBleConnection,
) : FlowCollector<List<CRPHistoryTrainingInfo>> {
    override suspend fun emit(value: List<CRPHistoryTrainingInfo>) {
        collectHistory(value)
    }

    private suspend fun collectHistory(list: List<CRPHistoryTrainingInfo>) {
        if (list.isEmpty()) {
            Logger.debug("CrpSport", "readHistoryTrainingList is empty $list ")
            // Only this branch calls onResult; the non-empty branch never invokes it.
            onResult(arrayListOf())
            CrpSportAdapter.trainingJob = null
        } else {
            Logger.debug("CrpSport", "readHistoryTrainingList size is  ${list.size} ")
            // If parsing throws, the next line is skipped and trainingJob stays set.
            CrpSportAdapter.parseHistoryTrainingList(connection, list)
            CrpSportAdapter.trainingJob = null
        }
    }
}
