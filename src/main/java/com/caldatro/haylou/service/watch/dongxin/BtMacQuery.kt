/*
 * Asks the watch for its Bluetooth MAC address. The reply goes to a BtMacQueryCallback built
 * around the shared helper, and invoke itself returns nothing.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import logging.Logger

internal class BtMacQuery(private val helper: DongxinWatchControlHelper) {
    fun invoke() {
        Logger.log("Dongxin", "queryBtMac...")
        EABleManager.getInstance().queryWatchInfo(
            QueryWatchInfoType.bt_mac,
            BtMacQueryCallback(helper)
        )
    }
}
