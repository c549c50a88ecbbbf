/*
 * Starts a Bluetooth LE scan for the user's bound devices. It first publishes through
 * isBindLiveData whether any device is bound. Then, only while Bluetooth is on, it builds one
 * address filter per device and low-latency settings, and hands vm.scanCallback to the Nordic
 * compat scanner, so scan results arrive in the view model's callback. With no devices, or with
 * Bluetooth off, no scan starts.
 */
package com.caldatro.haylou.ui.main.home.vm

import android.bluetooth.BluetoothAdapter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import unnamed.LogConfig as OtaPackageHelper
import bluetooth.BluetoothStateChecker
import bluetooth.BluetoothScanManager

class StartScanningTask(
    private val vm: WeightDetailVm,
    private val devices: List<BoundedDeviceTable>?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This is set before the early return, so the UI learns about the unbound state even when
        // no scan starts.
        vm.isBindLiveData.value = !(devices == null || devices.isEmpty())
        if (devices == null || devices.isEmpty()) return
        if (BluetoothStateChecker.isBluetoothEnabled()) {
            val filterList = devices.map { it.address }
            val builder = ScanSettings.Builder()
            builder.setLegacy(false)
            builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            // Results come in batches every 50 ms, with hardware batching turned off, so callbacks
            // arrive in short groups.
            builder.setReportDelay(50L)
            builder.setPowerSave(500L, 500L)
            builder.setUseHardwareBatchingIfSupported(false)
            val settings = builder.build()
            val filters: MutableList<ScanFilter> = ArrayList()
            for (deviceAddress in filterList) {
                // A null address skips the check, while a malformed address throws and stops the
                // whole scan before it starts.
                if (deviceAddress != null && !BluetoothAdapter.checkBluetoothAddress(deviceAddress))
                    throw IllegalArgumentException(  "invalid device address $deviceAddress")
                filters.add(ScanFilter.Builder().setDeviceAddress(deviceAddress).build())
            }
            BluetoothScanManager.getInstance()
            val callback = vm.scanCallback
            val message = "startScanByUnsafe:$callback"
            if (OtaPackageHelper.instance != null) {
                Logger2.log("a", message)
            }
            BluetoothLeScannerCompat.getScanner()
                .startScan(filters, settings, vm.scanCallback)
            LogUtil.log("WeightDetailVm","蓝牙扫描 BluetoothLeScannerCompat startScan(" + filters + ", " + settings + ", " + vm.scanCallback + ")")
        }
    }
}
