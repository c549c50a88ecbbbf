package com.caldatro.haylou.service.watch.dongxin

import android.content.Context
import app.ble.BleProfile
import app.ble2.OperationResult
import app.control.WatchControl
import com.brarivia.protocol.callback.OnSportDataChangedCallback
import com.brarivia.protocol.data.bean.WatchSportData

/**
 * The Dongxin watch control: the EABle SDK talks to the watch, this control hands what it reports
 * to the registered data receivers (the app sport's states and data from [DongxinSportAdapter] too).
 */
class DongxinWatchControlKt(context: Context, bleClient: BleProfile) : WatchControl(context, bleClient), OnSportDataChangedCallback {

    init {
        bleClient.setBleManagerCallbacks(this)
    }

    override fun onSportDataChanged(sportData: WatchSportData) = mWatchDataReceivers.forEach { it.onWatchSportData(sportData) }

    override fun onReceiverResultData(result: OperationResult) {}
}
