/*
 * Scans over Bluetooth LE for watches that advertise a given manufacturer id and publishes the
 * matching devices that show the DFU flag as a list in LiveData. startScanning checks the scanning
 * flag and the adapter, clears earlier results, starts a 60 second countdown and then starts a
 * batched scan. Each batch is parsed off the main thread, checked against a DFU device code taken
 * from the cached device models, and added by address on the main thread. Scanning ends when
 * stopScanning is called, when the countdown runs out, or when the view model is cleared.
 */
package com.caldatro.module_device.setting.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.utils.LanguageHandler
import app.device.AppRegistry
import app.device.EphemerisManager
import com.caldatro.lib_service.bean.DeviceModelCache
import com.caldatro.lib_service.bean.DeviceModelDetail
import app.geo.GpsFixtures.Companion as DfuBroadcastChecker
import rf.LogExporter
import applog.AppLog
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class WatchFirstAidKitViewModel(application: Application) : BaseViewModel(application) {

    private val bluetoothAdapter: BluetoothAdapter by lazy {
        (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Keyed by Bluetooth address so each device is reported once per scan; it is read and written
     * only on the main thread.
     */
    private val devicesByAddress = mutableMapOf<String, DeviceModelDetail>()

    val devices = MutableLiveData<List<DeviceModelDetail>>()
    /**
     * True means no scan is running and a new one may start; it is false while a scan is in
     * progress.
     */
    val scanning = MutableLiveData(true)
    private var scanJob: Job? = null

    init {
        scanning.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the scanner and cancels the countdown so the callback does not outlive the view
        // model.
        stopScanning()
        devicesByAddress.clear()
    }

    /**
     * Returns the launched coroutine's job. It does nothing if a scan is already running or
     * Bluetooth is off, and in both cases the flag stays as it was.
     */
    fun startScanning(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            if (scanning.value == false) {
                return@launch
            }
            if (!bluetoothAdapter.isEnabled) {
                return@launch
            }

            devicesByAddress.clear()
            // Set before the scan starts so a second call made meanwhile returns early.
            scanning.value = false
            // Scanning stops by itself once the 60 second countdown finishes normally
            scanJob = countDownTimerFlow(
                60,
                onTick = {},
                onStart = {},
                onFinish = { stopScanning() },
                scope = viewModelScope
            )

            // A null data mask matches any payload carried under this manufacturer id.
            val scanFilter =
                ScanFilter.Builder().setManufacturerData(manufacturerId, null).build()

            withContext(Dispatchers.Main) {
                try {
                    // Scan mode 2 is low latency. A report delay of 1000 ms delivers results in
                    // batches about once a second, which is why the callback handles only
                    // onBatchScanResults. Turning off legacy mode also allows extended
                    // advertisements. Failures are logged, and the flag stays false until the
                    // countdown ends.
                    BluetoothLeScannerCompat.getScanner().startScan(
                        arrayListOf(
                            scanFilter,
                        ), ScanSettings.Builder().setLegacy(false).setScanMode(2).setReportDelay(1000)
                            .setUseHardwareBatchingIfSupported(false).build(),
                        scanCallback
                    )
                    AppLog.info("WatchFirstAidKitViewModel", "startScan...filter：$scanFilter")
                } catch (e: Exception) {
                    AppLog.info("WatchFirstAidKitViewModel", "startScan fail... err:${e.message}")
                }
            }

        }
    }

    @SuppressLint("MissingPermission")
    fun stopScanning() {
        // postValue is used because this also runs from onCleared and from the countdown's
        // completion.
        scanning.postValue(true)
        AppLog.info("WatchFirstAidKitViewModel", "stopScanning...")
        // Cancelling ends the flow with a non-null cause, so its onFinish does not call back into
        // this method.
        scanJob?.cancel()
        BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
    }

    private fun countDownTimerFlow(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope
    ): Job = flow {
        onStart()
        // With total 60, this emits 60, 59, …, 0, which is 61 values, and waits one second after
        // each value except 0, so it finishes after about 60 seconds.
        for (second in total downTo 0) {
            emit(second)
            if (second != 0) {
                delay(1000)
            }
        }
    }.flowOn(Dispatchers.Main)
        .onEach { onTick(it) }
        .onCompletion {
            // A null cause means the flow finished normally; cancellation skips onFinish.
            if (it == null) {
                onFinish()
            }
        }
        .launchIn(scope)

    private val manufacturerId = 0x534C

    @JvmField val cacheProvider = lazy { AppRegistry.getServiceByClass(EphemerisManager::class.java) }

    private val deviceModelCache: DeviceModelCache? by lazy { cacheProvider.value?.getDeviceModel() }

    // Builds the DFU device entry for a scan result whose advertised type and model match a known device code
    private fun parseDevice(
        result: ScanResult?,
        manufacturerId: Int,
        cache: DeviceModelCache?
    ): DeviceModelDetail? {
        val scanRecord = result?.scanRecord ?: return null
        val manufacturerData = scanRecord.manufacturerSpecificData ?: return null
        // Hex characters 2–4 hold the type and 4–6 hold the model. For example, a string starting
        // "xx0212" gives type 2 and model 0x12 = 18, which match the code "02_12".
        val hexString: String? = LanguageHandler.bytesToHex(manufacturerData.get(manufacturerId))
        val deviceType: Int
        val deviceModel: Int
        if (hexString != null && hexString.length >= 6) {
            deviceType = LanguageHandler.hexStringToInt(hexString.substring(2, 4))
            deviceModel = LanguageHandler.hexStringToInt(hexString.substring(4, 6))
        } else {
            // Zero never matches, because both codes that findDfuDeviceModel accepts, and the
            // default, have type 2. A match therefore implies hexString had at least 6 characters,
            // so the !! below holds.
            deviceModel = 0
            deviceType = 0
        }
        val defaultDetail = DeviceModelDetail(
            "02_12",
            scanRecord.deviceName ?: "HAYLOU RS4 Plus",
            "WATCH",
            "",
            manufacturerId.toString(),
            "",
            "",
            "SQUARE",
            false
        )
        // The copy is the object that gets marked and given the device, not the cached item. The
        // default is used when the cache has no matching entry.
        val detail = findDfuDeviceModel(cache)?.copy() ?: defaultDetail
        // The code splits as "type_model", and each half is parsed as hex, so "02_95" gives type 2
        // and model 149.
        val type = detail.deviceCode.split("_")[0].replace("0x", "").toInt(16)
        val model = detail.deviceCode.split("_")[1].replace("0x", "").toInt(16)
        if (deviceType == type && deviceModel == model) {
            if (DfuBroadcastChecker.isFlagSetInManufacturer(deviceType, hexString!!)) {
                detail.isDfuIng = true
                detail.bluetoothDevice = result.device
                return detail
            }
        }
        return null
    }

    private fun findDfuDeviceModel(cache: DeviceModelCache?): DeviceModelDetail? {
        // Returns the first entry, across all groups, whose code is "02_12" or "02_95", or null
        // when there is no cache or the list is empty.
        if (cache == null || cache.deviceModelList.isNullOrEmpty()) {
            return null
        }
        for (deviceModel in cache.deviceModelList!!) {
            for (item in deviceModel.list) {
                if (item.deviceCode == "02_12" || item.deviceCode == "02_95") {
                    return item
                }
            }
        }
        return null
    }

    val scanCallback: ScanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onBatchScanResults(results: List<ScanResult?>) {
            if (!results.isNotEmpty()) LogExporter.writeLog("scan device is null ")
            super.onBatchScanResults(results)
            viewModelScope.launch(Dispatchers.IO) {
                // 21324 is 0x534C, the value of manufacturerId.
                if (manufacturerId == 21324) {
                    // Parsing runs on IO, and results that fail to parse or do not match are
                    // dropped.
                    val parsed = results.mapNotNull {
                        parseDevice(it, manufacturerId, deviceModelCache)
                    }
                    // Keep only devices whose address has not been reported before
                    val newDevices = withContext(Dispatchers.Main) { parsed.filter { detail ->
                        val address = detail.bluetoothDevice?.address
                        // Entries without an address are never stored in the map, so they pass
                        // this filter but do not show up in the published list.
                        val known = if (address != null) {
                            val contains = devicesByAddress.containsKey(address)
                            if (!contains) {
                                devicesByAddress[address] = detail
                            }
                            contains
                        } else {
                            false
                        }
                        !known
                    } }
                    AppLog.debug("WatchFirstAidKitViewModel", "devices is $newDevices")
                    withContext(Dispatchers.Main) {
                        if (newDevices.isNotEmpty()) {
                            // Publishes every device found so far, not only this batch, and only
                            // when the batch added something.
                            devices.value = devicesByAddress.values.toList()
                        }
                    }
                }
            }
        }
    }
}
