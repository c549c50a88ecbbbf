/*
 * Runs when the bind scan times out. It stops the bind scan, starts a separate unfiltered check
 * scan that reports to scanChecker, and arms a 10-second watch timer that hands off to
 * ScannerTimerConsumer.
 */
package com.caldatro.module_device.search.viewmodel

import bluetooth.BluetoothScanManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import rf.LogExporter
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import java.util.concurrent.TimeUnit

class ScanTimeoutConsumer(private val viewModel: DeviceBindViewModel) : Consumer<Long> {
    override fun accept(it: Long) {
        LogExporter.writeLog("bind device scan timeout ", 4)
        viewModel.stopScanning()
        LogExporter.writeLog("do checkScanIsSystemError", 4)

        // An empty filter list lets every advertisement reach scanChecker.
        BluetoothScanManager.getInstance().startScan(ArrayList<ScanFilter>(),
            ScanSettings.Builder().setScanMode(0).setCallbackType(1).setReportDelay(0L).setMatchMode(1).setNumOfMatches(3).setLegacy(true).setPhy(255).setUseHardwareFilteringIfSupported(true).setUseHardwareBatchingIfSupported(true).setUseHardwareCallbackTypesIfSupported(true).setMatchOptions(10000L, 10000L).setPowerSave(500L, 4500L).build(),
            viewModel.scanChecker)

        // The previous watch timer is disposed before the new one is stored, so only one timer is
        // pending at a time.
        viewModel.watchDisposable?.dispose()
        viewModel.watchDisposable = Flowable.timer(
            10000L, TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(ScannerTimerConsumer(viewModel))
    }
}
