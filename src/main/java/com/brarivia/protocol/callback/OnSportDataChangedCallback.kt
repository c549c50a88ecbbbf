package com.brarivia.protocol.callback

import com.brarivia.protocol.data.bean.WatchSportData

/**
 * Told about the sport the app runs with the watch: each report and each state change.
 */
interface OnSportDataChangedCallback : OnReceiverDataCallback {

    fun onSportDataChanged(sportData: WatchSportData)
}
