/*
 * Ends the check scan when the watch timer fires: it flags that no device was found, detaches
 * scanChecker, and clears the stored timer handle.
 */
package com.caldatro.module_device.search.viewmodel

import applog.AppLogConfig
import bluetooth.BluetoothScanManager
import io.reactivex.rxjava3.functions.Consumer

class ScannerTimerConsumer(private val viewModel: DeviceBindViewModel) : Consumer<Long> {
    override fun accept(it: Long) {
        AppLogConfig.i("check ScannerTimer")
        viewModel.noDeviceFound.postValue(true)
        BluetoothScanManager.getInstance().removeCallback(viewModel.scanChecker)
        viewModel.watchDisposable = null
    }
}
