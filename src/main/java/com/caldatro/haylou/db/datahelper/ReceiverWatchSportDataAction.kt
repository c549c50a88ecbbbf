package com.caldatro.haylou.db.datahelper

import app.device.AppRegistry
import app.device.MineActions
import com.brarivia.protocol.data.bean.SportData

/**
 * Hands the received sport data to the registered MineActions service; if no such service is
 * registered, the data is dropped.
 */
internal class ReceiverWatchSportDataAction(private val sportData: List<SportData>) {
    suspend operator fun invoke() {
        AppRegistry.getServiceByClass(MineActions::class.java)?.loadItems(sportData)
    }
}
