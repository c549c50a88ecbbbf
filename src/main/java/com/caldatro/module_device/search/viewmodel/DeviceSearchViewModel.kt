/*
 * Drives device search: it loads the device model list from the server, runs a filtered Bluetooth
 * LE scan, and turns scan results and already-bonded devices into matched models in scanResults,
 * sorted by signal strength. startScanning fills scanDetails and eigenvalues from the cached
 * device model, builds manufacturer-data filters from them (or from bindDeviceDetail when one
 * model is targeted), and hands scanCallback to BluetoothScanManager. Batched results are decoded
 * in scanCallback and merged into deviceMap. Picking a result stops the scan, then either uploads
 * a scale's bind info or opens the bind screen for a watch. deviceMap is shared by the scan
 * coroutine, the callback and onCleared, so every access to it runs inside
 * synchronized(deviceMap).
 */
package com.caldatro.module_device.search.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import applog.AppLogConfig
import app.device.AppRegistry
import app.device.EphemerisManager
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.BindDeviceCallback
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.util.ScanHaylouDeviceResult
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rf.LogExporter
import app.geo.GpsFixtures.Companion.isFlagSetInManufacturer
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import bluetooth.BluetoothScanManager
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds

/**
 * Open so a subclass can replace buildScanFilters; onCleared is final so the scan is always
 * stopped and the device map emptied when the model goes away.
 */
open class DeviceSearchViewModel(application: Application) : BaseViewModel(application) {
    // 延迟加载repository
    private val repository by lazy { DeviceRepository() }

    // 设备缓存管理,延迟初始化
    private val deviceCache by lazy {
        // Looked up once, on first use; it may be null, and startScanning then leaves scanDetails
        // empty.
        AppRegistry.getServiceByClass(EphemerisManager::class.java)
    }

    // 设备模型数据
    val deviceModels = StateLiveData<List<DeviceModel>>()

    /**
     * Posted to by nothing in this class.
     */
    val loadingState = MutableLiveData<Boolean>()


    /**
     * Waits 500 ms before the request, then stores the returned list in deviceModels through
     * launchWithLoading without a dialog or timeout; showLoading does not change this flow.
     */
    fun loadDevices(showLoading: Boolean) {
        launchWithLoading(
            isDialog = false,
            hasTimeout = false,
            requestApiService = {
                delay(500.milliseconds)
                // 异步获取设备列表
                repository.getDeviceModelList(
                    mutableMapOf("appId" to "YOUR_APP_ID", "oemId" to "YOUR_OEM_ID")
                )
            },
            value = { deviceModels.value = it },
        )
    }

    val uploadState = MutableLiveData<Boolean>()
    val boundDeviceData = MutableLiveData<BoundedDeviceTable>()

    // 上传体重设备绑定信息
    fun uploadWeightDeviceBindInfo(boundedDeviceTable: BoundedDeviceTable) {
        // Shows a dialog while the bind info is sent. The result goes to BindDeviceCallback with 3
        // and the table.
        launchWithLoading(
            isDialog = true,
            hasTimeout = false,
            requestApiService = {
                val type =
                    boundedDeviceTable.type.toString(16)
                val pid =
                    boundedDeviceTable.pid.toString(16)
                val mac = boundedDeviceTable.address
                val params = linkedMapOf<String, Any>()
                params["deviceId"] = "$type${"_"}$pid${"#"}$mac".uppercase()
                params["deviceCode"] = "$type${"_"}$pid".uppercase()
                params["sn"] = WatchDataHelper.watchData.watchFwInfo.serialNumber
                repository.uploadDeviceInfo(params)
            },
            value = { BindDeviceCallback(3, boundedDeviceTable, this)(it) }
        )
    }

    /**
     * A picked scale (the model list's kind "SCALES") is bound at once: its bind info goes to the server and
     * boundDeviceData tells the result. Any other kind is a watch: it goes to the bind screen.
     */
    fun saveSelectedDeviceList(item: ScanHaylouDeviceResult) {
        // This method and bindDiffDevice send each other the kind they don't handle, so either
        // entry point reaches the right path.
        if (item.modelDetail.deviceType != "SCALES") return bindDiffDevice(null, item)
        // The scan is stopped first so no more batches change deviceMap while binding.
        stopScanning()
        // deviceCode must hold two hex parts joined by an underscore, with or without a 0x prefix;
        // otherwise code[1] is missing. Example: "0x1A_0x2B" gives type 26 and pid 43.
        val code = item.modelDetail.deviceCode.split("_")
        uploadWeightDeviceBindInfo(BoundedDeviceTable().apply {
            address = item.scanResult.device.address
            name = item.modelDetail.deviceName
            type = code[0].replace("0x", "").toInt(16)
            pid = code[1].replace("0x", "").toInt(16)
        })
    }

    /** A picked watch is bound on the bind screen, opened from [fragment] (or, in group mode, from the screen on top); a scale at once. */
    fun bindDiffDevice(fragment: Fragment?, item: ScanHaylouDeviceResult) {
        if (item.modelDetail.deviceType == "SCALES") return saveSelectedDeviceList(item)
        stopScanning()
        // The model detail gets the scanned device so the bind screen can connect to it.
        item.modelDetail.bluetoothDevice = item.scanResult.device
        // With no fragment the top activity is used as context and the last argument is true.
        DeviceBindActivity.start(fragment?.requireContext() ?: ActivityUtils.getTopActivity(), item.modelDetail, fragment == null)
    }

    final override fun onCleared() {
        super.onCleared()
        stopScanning()
        // Cleared under its lock, since a batch coroutine may still be writing to it.
        synchronized(deviceMap) { deviceMap.clear() }
    }


    /**
     * Model details that scanning matches against; filled once from the device cache when empty.
     */
    val scanDetails = arrayListOf<DeviceModelDetail>()
    /**
     * The distinct manufacturer IDs parsed from scanDetails' hex eigenvalues, in first-seen order;
     * the callback reads all of them when no single model is targeted.
     */
    private val eigenvalues: LinkedHashSet<Int> = LinkedHashSet()
    /**
     * Returns one manufacturer-data filter per distinct eigenvalue, or null when scanDetails is
     * empty. Example: eigenvalues "0A8F" and "0a8f" both parse to 2703, so only one filter is
     * built. A non-hex eigenvalue makes toInt throw.
     */
    open fun buildScanFilters(): ArrayList<ScanFilter>? {
        if (scanDetails.isNotEmpty()) {
            val scanFilters = arrayListOf<ScanFilter>()
            val details = scanDetails.map {
                it.eigenvalue.toInt(16)
            }
            val appearanceList = details.toSet()
            appearanceList.forEach {
                scanFilters.add(
                    ScanFilter.Builder().setManufacturerData(it, null).build(),
                )
            }
            return scanFilters
        }
        return null
    }

    val scanning = MutableLiveData<Boolean>()
    /**
     * Timer started by startScanning; disposed and cleared by stopScanning so an old timeout can't
     * fire on a new scan.
     */
    var scanTimeout: Disposable? = null
    /**
     * Matched devices keyed by Bluetooth address; insertion order is kept, but scanResults is
     * re-sorted by RSSI on each batch.
     */
    val deviceMap = linkedMapOf<String, ScanHaylouDeviceResult>()


    private val bluetoothAdapter by lazy {
        // Read on first use; startScanning returns early when this adapter is off.
        application.getSystemService(BluetoothManager::class.java).adapter
    }


    @SuppressLint("MissingPermission")
    fun startScanning() = viewModelScope.launch(Dispatchers.IO) {
        // A scan already marked as running makes this call do nothing. When Bluetooth is off the
        // call returns after clearing deviceMap, so scanning is never set to true.
        if (scanning.value == true) return@launch
        synchronized(deviceMap) { deviceMap.clear() }
        if (!bluetoothAdapter.isEnabled)
            return@launch
        // The models are loaded only once; later scans reuse scanDetails and eigenvalues as they
        // stand.
        if (scanDetails.isEmpty()) {
            deviceCache?.getDeviceModel()?.also { model ->
                scanDetails.clear()
                model.deviceModelList?.forEach {
                    scanDetails.addAll(it.list)
                }
                val parsedEigenvalues = scanDetails.map { it.eigenvalue.toInt(16) }.toSet()
                eigenvalues.clear()
                eigenvalues.addAll(parsedEigenvalues)
            }
        }
        // Any earlier timer is disposed so only one timeout is pending per scan.
        scanTimeout?.dispose()
        // After 30 000 ms the scan stops, and with nothing found the search shows as failed.
        scanTimeout = Flowable.timer(30000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(ScanResultEmptyConsumer(this@DeviceSearchViewModel))
        LogExporter.writeLog("BindDeviceDetail>> ${bindDeviceDetail}", 4)
        // Scan start, bonded-device lookup and the first publish run on the main thread.
        withContext(Dispatchers.Main) {
            val scanSettings = ScanSettings.Builder().apply {
                // Report delay 3000 ms: results come in batches through onBatchScanResults about
                // every three seconds, never singly.
                setLegacy(false)
                setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                setReportDelay(3000)
                setPowerSave(1000, 1000)
                setUseHardwareBatchingIfSupported(false)
            }.build()

            val scanFilters = arrayListOf<ScanFilter>()

            // When a target model is set, its eigenvalue adds a filter on top of those from
            // buildScanFilters, so the same ID may appear twice in the list.
            val typeCode = bindDeviceDetail?.eigenvalue?.toInt(16)?.let {
                ScanFilter.Builder().setManufacturerData(
                    it,
                    null
                ).build()
            }
            typeCode?.let {
                scanFilters.add(it)
            }
            buildScanFilters()?.let {
                scanFilters.addAll(it)
            }

            // A failed start is only logged; the code below still runs and scanning is still
            // posted as true.
            try {
                BluetoothScanManager.getInstance()
                    .startScan(scanFilters, scanSettings, scanCallback)
                AppLogConfig.log(tag, "startScan...filter：$scanFilters")
            } catch (e: Exception) {
                AppLogConfig.log(tag, "startScan fail... err:${e.message}")
            }

            val bondedDevices = mutableListOf<ScanHaylouDeviceResult>()

            // Bonded devices are not found by a scan filter, so they are added by name: with a
            // target model, any bonded device named exactly like it matches.
            if (bindDeviceDetail != null) {
                bluetoothAdapter.bondedDevices?.forEach {

                    try {
                        if (it.name == bindDeviceDetail?.deviceName) {
                            LogExporter.writeLog(
                                "bondedDevices found device Name ${it.address}",
                                4
                            )
                            // The built result has no scan record and RSSI -100, so these entries
                            // sort below most real results until a batch replaces their scan
                            // result.
                            val scanResult =
                                ScanResult(it, null, -100, System.currentTimeMillis())
                            bondedDevices.add(
                                ScanHaylouDeviceResult(
                                    scanResult,
                                    bindDeviceDetail!!.copy(bluetoothDevice = it)
                                )
                            )
                        } else {
                            LogExporter.writeLog(
                                "bondedDevices other deviceName (${it.name}) ${it.address}",
                                4
                            )
                        }
                    } catch (e: Exception) {
                    }


                }
            } else {
                // Without a target, a bonded device qualifies only if its name holds one of the
                // four markers, ignoring case, and a scanDetails entry has the same name.
                bluetoothAdapter.bondedDevices?.forEach {
                    try {
                        val n = it.name
                        val deviceModelDetail =
                            if (n.contains("HAYLOU", true) || n.contains("Solar", true) || n.contains(
                                    "KENSHI",
                                    true
                                ) || n.contains("HS", true)
                            )
                                scanDetails.firstOrNull { sd -> sd.deviceName == it.name } else null

                        if (deviceModelDetail != null) {
                            val scanResult =
                                ScanResult(it, null, -100, System.currentTimeMillis())
                            bondedDevices.add(
                                ScanHaylouDeviceResult(
                                    scanResult,
                                    deviceModelDetail.copy(bluetoothDevice = it)
                                )
                            )
                            LogExporter.writeLog(
                                "bondedDevices found device Name ${it.address} ${it.name} ${deviceModelDetail.deviceModel}",
                                4
                            )
                        } else {
                            LogExporter.writeLog(
                                "bondedDevices other deviceName (${it.name}) ${it.address}",
                                4
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

            }

            if (bondedDevices.isNotEmpty()) {
                bondedDevices.forEach {
                    // Keyed by address, so a later batch for the same device updates this entry
                    // instead of adding a second one.
                    synchronized(deviceMap) { deviceMap[it.scanResult.device.address] = it }
                }
                viewModelScope.launch(Dispatchers.Main) {
                    // Bonded matches are shown at once, before the first batch arrives.
                    scanResults.value = synchronized(deviceMap) { deviceMap.values.toMutableList() }
                }
            }

            // Posted, so the flag changes on the main thread later, not at this point.
            scanning.postValue(true)
            LogUtil.log(tag, "蓝牙扫描 BluetoothLeScannerCompat.getScanner().startScan($scanFilters, $scanSettings, $scanCallback)")
        }
    }

    /**
     * Results whose manufacturer data gave no match are recorded here by address.
     */
    private val unmatchedResults = mutableMapOf<String, ScanResult>()

    val scanResults = MutableLiveData<List<ScanHaylouDeviceResult>?>()
    @SuppressLint("MissingPermission")
    fun stopScanning() {
        scanning.postValue(false)
        AppLogConfig.log(tag, "stopScanning...")
        scanTimeout?.dispose()
        scanTimeout = null
        // Must pass the same callback object given to startScan so the manager can find that scan.
        BluetoothScanManager.getInstance().stopScan(scanCallback)
    }

    /**
     * When set, the scan looks only for this model, both in the filters and in the bonded-device
     * lookup.
     */
    var bindDeviceDetail: DeviceModelDetail? = null

    private val scanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            // An empty batch is only logged; the sort and publish below still run.
            if (results.isEmpty()) {
                LogExporter.writeLog("scan device is null ", 4)
            }
            super.onBatchScanResults(results)
            // The batch is processed off the main thread, all under the deviceMap lock.
            viewModelScope.launch(Dispatchers.IO){ synchronized(deviceMap) {
                results.forEach { result ->
                    val address = result.device.address
                    // A known address keeps its model detail and only takes the fresh scan result,
                    // so its RSSI and record stay current without decoding again.
                    deviceMap[address]?.also {
                        deviceMap[address] = ScanHaylouDeviceResult(result, it.modelDetail)
                        return@forEach
                    }
                    // Results with no manufacturer data are skipped.
                    result.scanRecord?.manufacturerSpecificData?.also {
                        var kenshi = false
                        var type = 0
                        var typeCode = 0
                        bindDeviceDetail?.run {
                            // The data stored under the target's ID is read as hex; characters 2–4
                            // and 4–6 are its second and third bytes. Example: bytes 01 A2 03 give
                            // type 162 and typeCode 3.
                            val bytes = it.get(eigenvalue.toInt(16))
                            // 从厂商数据中解析设备类型与型号码
                            bytes?.let { LanguageHandler.bytesToHex(it) }?.apply {
                                try {
                                    type = LanguageHandler.hexStringToInt(substring(2, 4))
                                    typeCode = LanguageHandler.hexStringToInt(substring(4, 6))
                                    if (isFlagSetInManufacturer(type, this)) {
                                        kenshi = true
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            // Both numbers must equal the target's type and code; a parse failure
                            // leaves them at 0, so such results go to unmatchedResults.
                            if (type == bindDeviceDetail!!.getTypeAndCode().first && typeCode == bindDeviceDetail!!.getTypeAndCode().second) {
                                deviceMap[address] = ScanHaylouDeviceResult(
                                    result,
                                    bindDeviceDetail!!.copy(bluetoothDevice = result.device)
                                )
                            } else {
                                unmatchedResults[address] = result
                            }
                        } ?: run {
                            run lp@ {
                                // Every known ID is tried in turn, and a later ID whose data
                                // parses overwrites the type and code from an earlier one.
                                eigenvalues.forEach { eigenvalue ->
                                    val bytes = it.get(eigenvalue)
                                    bytes?.let { LanguageHandler.bytesToHex(it) }?.apply {
                                        try {
                                            type = LanguageHandler.hexStringToInt(substring(2, 4))
                                            typeCode = LanguageHandler.hexStringToInt(substring(4, 6))
                                            if (isFlagSetInManufacturer(type, this)) {
                                                kenshi = true
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                            // Zero or negative values mean nothing was decoded.
                            if (type <= 0 || typeCode <= 0) {
                                unmatchedResults[address] = result
                            } else {
                                // The first model whose type and code match wins; with no match
                                // the result is dropped and not recorded in unmatchedResults.
                                scanDetails.firstOrNull { model ->
                                    val typeAndCode = model.getTypeAndCode()
                                    typeAndCode.first == type && typeAndCode.second == typeCode
                                }?.let { detail ->
                                    deviceMap[address] =
                                        ScanHaylouDeviceResult(result, detail.copy(bluetoothDevice = result.device))
                                }
                            }
                        }
                    }
                }

                val deviceList = deviceMap.values.toMutableList()
                // Strongest signal first: RSSI -40 comes before -70.
                val sortedList = deviceList.sortedWith { o1, o2 ->
                    compareValues(o2.scanResult.rssi, o1.scanResult.rssi)
                }
                // Posted because this runs on an IO thread; the list holds every device in the
                // map, not only this batch.
                scanResults.postValue(sortedList)
            } }
        }
    }

}
