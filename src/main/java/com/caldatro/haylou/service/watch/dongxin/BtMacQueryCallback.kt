/*
 * Handles the SDK's Bluetooth MAC query result: a returned address is stored on the helper and
 * then connectBluetooth is called, while a failure code is only logged and no connection is
 * attempted.
 */
package com.caldatro.haylou.service.watch.dongxin

import androidx.compose.foundation.e_2
import com.evvirio.bluetooth.callback.MacAddressCallback
import applog.AppLogConfig

class BtMacQueryCallback(private val helper: DongxinWatchControlHelper) :
    MacAddressCallback {
    override fun macAddress(address: String) {
        helper.btAddress = address
        AppLogConfig.print(
            "查询到BTMac $address"
        )
        helper.connectBluetooth()
    }

    override fun mutualFail(code: Int) {
        e_2.e(code, "queryBtMac...mutualFail ", "Dongxin")
    }

}
