/*
 * Runs the watch binding flow: it fetches the device model catalogue, scans over Bluetooth for one
 * target address, matches the advertised manufacturer data or name against the catalogue, and
 * hands the match to the watch service to connect. bindDevice(requestTime, deviceId) feeds
 * startScanner, whose DeviceScanCallback calls bindDevice(detail) on a match, while a timer
 * subscription handles the scan timeout. In init it collects the shared connect-state flow and, on
 * stateCode9, resets alarms, stores icon and shape from selectedDevice, stops any scan and uploads
 * bind info. The scanning flag, scanCallback and scanDisposable are shared by startScanner, the
 * callback, stopScanning and onCleared.
 */
package com.caldatro.module_device.search.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import logging.Logger2
import bluetooth.BluetoothScanManager
import com.brarivia.protocol.util.receiver.BluetoothReceiver.OnBtStateChangeListener as BluetoothStateListener
import com.caldatro.lib_common.bt.BluetoothStateManager
import com.blankj.utilcode.util.AppUtils
import com.google.common.base.h
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.ui.device.data.getDefaultAlarmList
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import app.util2.DeviceDateUtils.getDeviceId
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.repository.DeviceRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.base.ParseUtils
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.AppGlobals
import app.device.AppRegistry
import app.device.EphemerisManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rf.LogExporter
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/** @Description 设备绑定页面ViewModel
 * 处理设备扫描、绑定流程、蓝牙状态监听等功能
 */
@StabilityInferred(parameters = 0)
open class DeviceBindViewModel(application: Application) : BaseViewModel(application), BluetoothStateListener {

    /**
     * Created on first use by bindDevice or uploadDeviceBindInfo.
     */
    val repository by lazy { DeviceRepository() }

    /**
     * If the registry returns null, startScanner skips both the cached list and the asset list and
     * relies only on the server data.
     */
    val cacheProvider: EphemerisManager? by lazy { AppRegistry.getServiceByClass(EphemerisManager::class.java) }

    /**
     * Registered in init and unregistered in onCleared, so onBluetoothStateChange stops being
     * called once the ViewModel is cleared.
     */
    val bleStateHelper by lazy {
        BluetoothStateManager.getInstance()
    }


    /**
     * Set when a scanned device is matched; read on stateCode9 to fill the icon URLs and shape, so
     * it must be set before the connection reaches that state.
     */
    val selectedDevice = MutableLiveData<DeviceModelDetail?>()

    // 连接状态
    val connectState = MutableLiveData<Int?>()

    // 消息状态
    val message = StateLiveData<String>()


    /**
     * Posted as false, not true, both when the server catalogue is empty and when startScanner
     * ends with an empty merged list.
     */
    val noDeviceFound = MutableLiveData<Boolean>()

    // 不支持的设备
    val unsupportedDevice = MutableLiveData<Boolean>()

    // 不支持的版本
    val unsupportedVersion = MutableLiveData<Boolean>()

    // 蓝牙适配器
    val bluetoothAdapter by lazy {
        // Read only at the end of startScanner, to walk the bonded devices.
        val bluetoothManager = application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.getAdapter()
    }


    /**
     * Starts the state collector and registers the Bluetooth listener at construction; the
     * collector runs inside viewModelScope and is cancelled with it.
     */
    init {

        viewModelScope.launch {
            // Sets the shared connect state to stateCode3 before the collect below starts.
            WatchDataHelper.updateConnectState(BleStateCodes.stateCode3)

            WatchDataHelper.connectStateObserver.collect { state ->
                Logger2.d(AppGlobals.getLogTag(this), "DeviceBindViewModel  onChange state is ${Integer.toString(state, 16)}")
                connectState.value = state

                // The work in this branch runs each time stateCode9 is emitted, not only the first
                // time.
                if (state == BleStateCodes.stateCode9) {
                    val is24Hour = android.text.format.DateFormat.is24HourFormat(application)
                    // 1 means 24-hour format, 2 means 12-hour format.
                    WatchDataHelper.timeFormat = if(is24Hour) 1 else 2
                    // Launched separately and not awaited, so the icon, scan and upload steps
                    // below can run before the alarm table is rewritten.
                    viewModelScope.launch(Dispatchers.IO) {
                         val dao = AppDatabase.getInstance().alarmDao()
                        // Clearing first keeps the default alarms from piling up on top of earlier
                        // rows when this branch runs again.
                        dao.deleteAllData()
                        getDefaultAlarmList("12345").forEach {
                            dao.insert(it)
                        }
                    }
                    val watchInfoData = WatchDataHelper.watchInfoData
                    val watchIcon = watchInfoData.watchIcon
                    // With no selected device both URLs become empty strings.
                    watchIcon.smallIconUrl =     selectedDevice.value?.deviceImg1 ?: "" // 小icon
                    watchIcon.largeIconUrl =     selectedDevice.value?.deviceImg2 ?: ""  // 大icon
                    // Only the exact value "SQUARE" gives 1; any other shape or a null device
                    // gives 0.
                    watchInfoData.watchShapeType = if (selectedDevice.value?.deviceShape == "SQUARE") 1 else 0
                    // The edited object is written back under the "WatchInfoData" key.
                    WatchDataHelper.putData("WatchInfoData", watchInfoData)
                    // Still true only if the scan was not already stopped by the callback's
                    // address match or the timeout path.
                    if (scanning) {
                        stopScanning()
                    }
                    // Skipped when the helper returns null.
                    getWatchControlHelper()?.initData()
                    // Runs after the local setup; its response and errors are ignored.
                    uploadDeviceBindInfo()
                }
            }
        }

        // Paired with unregister in onCleared.
        bleStateHelper.register(this)
    }
    // 设备扫描回调
    private var scanCallback: DeviceScanCallback? = null;

    // 是否正在扫描
    private var scanning: Boolean = false;

    // 扫描定时器
    private var scanDisposable: Disposable? = null;

    // 绑定开始时间
    internal var bindStartTime: Long = 0;

    // 是否正在绑定中
    internal var binding = false;

    /**
     * Only disposed and nulled in onCleared, where a non-null value also triggers stopping
     * scanChecker.
     */
    internal var watchDisposable: Disposable? = null;





    /**
     * 请求绑定设备
     * @param requestTime 请求超时时间
     * @param deviceId 设备Mac地址
     */
    fun bindDevice(requestTime: Long, deviceId: String) {
        // No loading dialog and no timeout; the catalogue result decides whether and with what
        // data startScanner runs.
        launchWithLoading(
            hasTimeout = false,
            isDialog = false,
            requestApiService = {
                repository.getDeviceModelList(
                    mapOf(
                        "appId" to "YOUR_APP_ID",
                        "oemId" to "YOUR_OEM_ID",
                    )
                )
            },
            value = {
                if (it.data.isNullOrEmpty()) {
                    // An empty or null catalogue ends here with no scan, unlike the error path,
                    // which still scans with an empty list.
                    noDeviceFound.postValue(false)
                    return@launchWithLoading;
                }
                startScanner(requestTime, deviceId, it.data)
            },
            error = {
                    // 请求失败时，使用本地或缓存数据尝试扫描
                    startScanner(requestTime, deviceId, emptyList());
            }
        )
    }

    /**
     * 绑定设备，连接蓝牙设备
     * @param deviceModelDetail 设备详情，包含蓝牙设备信息
     */
    fun bindDevice(deviceModelDetail: DeviceModelDetail) {
        // selectedDevice is set before any check, so it stays set even when the bind aborts below.
        launchUI {
            selectedDevice.value = deviceModelDetail
            val name = deviceModelDetail.deviceName
            val address = deviceModelDetail.bluetoothDevice?.address.orEmpty()
            // deviceCode is split on "_" and each part parsed as hex after dropping "0x", e.g.
            // "0x1A_0x05" gives type 26 and pid 5; a code without "_" or with non-hex parts
            // throws.
            val type =
                deviceModelDetail.deviceCode.split("_")[0].replace("0x", "").toInt(16)
            val pid =
                deviceModelDetail.deviceCode.split("_")[1].replace("0x", "").toInt(16)
            // An empty address yields null, which makes the check below return without connecting.
            val boundedDeviceTable = if (TextUtils.isEmpty(address)) {
                null
            } else {
                BoundedDeviceTable().apply {
                    this.address = address
                    this.name = name
                    this.type = type
                    this.pid = pid
                }
            }

            val bluetoothDevice = deviceModelDetail.bluetoothDevice
            if (bluetoothDevice == null || boundedDeviceTable == null) {
                Logger2.i("deviceModelDetail.bluetoothDevice is null")
                return@launchUI
            }

            // Marks binding before waiting for the service, so the flag is set even if the service
            // never starts.
            binding = true
            // Suspends for up to four start attempts of three seconds each while the service is
            // still null.
            loopsStartWatchService(0)
            // If the service is still null, the connect calls below are skipped by the safe calls
            // and only this log remains.
            if (HyApplication.getInstance().watchBleComService == null) {
                Logger2.i("watchBleComService is null")
            }
            // Reset before connecting so the init flag reflects this connection, not an earlier
            // one.
            WatchDataHelper.hasInitSuccess = false
            // The reconnect-cancel state is reset before connectDevice, tagged "bind".
            HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetUserCancelReconnect()
            HyApplication.getInstance().watchBleComService?.connectDevice(
                bluetoothDevice, boundedDeviceTable, "bind"
            )
        }
    }

   /**
    * Recursive retry: calls with counts 0, 1, 2 and 3 each start the service and wait 3000 ms
    * while it is null; the call with counts 3 computes count 4 and stops.
    */
   suspend fun loopsStartWatchService(counts: Int) {
        val count=counts+1
        if (HyApplication.getInstance().watchBleComService == null) {
            HyApplication.getInstance().startWatchService()
            delay(3000)
        }
        if (HyApplication.getInstance().watchBleComService == null && count <= 3) {
            loopsStartWatchService(count)
        }
    }
    /**
     * 开始扫描设备
     * @param timeout 扫描超时时间（毫秒）
     * @param deviceId 设备Mac地址
     * @param data 设备列表数据
     */
    fun startScanner(timeout: Long, deviceId: String, data: List<DeviceModel>?) {
        // 如果本地数据不足，尝试从缓存获取
        val detailList = mutableListOf<DeviceModelDetail>()
        // Flattens every DeviceModel group into one list of details.
        data?.forEach { deviceModelChild ->
            detailList.addAll(deviceModelChild.list)
        }
        // The cache fallback runs only for an empty list, not for null; bindDevice passes an empty
        // list only from its error path.
        if (data != null && data.isEmpty()) {
            val value = cacheProvider?.getDeviceModel()
            value?.deviceModelList?.forEach { deviceModelChild ->
                detailList.addAll(deviceModelChild.list)
            }
        }

        // 合并资产文件中的设备列表（作为备用数据）
        val assetsDeviceModelList = cacheProvider?.getModelCache()
        // Asset entries are always merged; contains uses equals, so details already present from
        // the server or cache are not added twice.
        assetsDeviceModelList?.deviceModelList?.forEach {
            it.list.forEach { childList ->
                if (!detailList.contains(childList)) {
                    detailList.add(childList)
                    Logger2.i("Add AssetsDeviceModel $childList")
                }
            }
        }

        // Nothing to match against, so no scan is started.
        if (detailList.isEmpty()) {
            noDeviceFound.postValue(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The check and set happen under the lock, so of two concurrent calls only one starts
            // a scan and the other returns.
            synchronized(this@DeviceBindViewModel) {
                if (scanning) return@launch
                scanning = true
            }
            // Any earlier timer is disposed so only one timeout is pending; the new one invokes
            // ScanTimeoutConsumer once after timeout ms.
            scanDisposable?.dispose()
            scanDisposable = Flowable.timer(timeout, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ScanTimeoutConsumer(this@DeviceBindViewModel))
            // 根据MAC地址创建扫描过滤器
            val filters = mutableListOf<ScanFilter>()
            // A valid address gives a single address filter; an invalid one throws into the catch,
            // which builds manufacturer-ID filters instead. Address validation requires uppercase
            // hex, so "aa:bb:cc:dd:ee:ff" takes the catch path.
            try {
                // 检查MAC地址是否有效
                if (!BluetoothAdapter.checkBluetoothAddress(deviceId)) {
                    throw IllegalArgumentException("invalid device address $deviceId")
                }
                // 使用MAC地址创建过滤器
                val builder: ScanFilter.Builder = ScanFilter.Builder()
                val dataBeans = builder.setDeviceAddress(deviceId).build()
                filters.add(dataBeans)
            } catch (e: Exception) {
                // 如果MAC地址无效，根据设备特征值（eigenvalue）创建过滤器
                val eigenvalues = detailList.map { it.eigenvalue }.distinct()
                // Each distinct eigenvalue is parsed as a hex manufacturer ID, e.g. "1A2B" becomes
                // 6699; a value that fails to parse becomes null and is dropped below.
                val filter: MutableList<ScanFilter?> = eigenvalues.map {
                    try {
                        val filterService = it.toInt(16)
                        ScanFilter.Builder()
                            .setManufacturerData(filterService, null).build()
                    } catch (e: Exception) {
                        null
                    }
                }.toMutableList()
                filter.forEach {
                    if (it != null) {
                        filters.add(it)
                    }
                }

                // This path always adds one more fixed manufacturer-ID filter after the catalogue
                // ones.
                val nativeFilters: MutableList<ScanFilter> = ArrayList()
                val serviceUuid = "05D6".toInt(16)
                val nativeFilterService: ScanFilter = ScanFilter.Builder()
                    .setManufacturerData(serviceUuid, null).build()
                nativeFilters.add(nativeFilterService)
                filters.addAll(nativeFilters)

            }

            // 配置扫描参数
            val settings = ScanSettings.Builder()
            settings.setLegacy(false)
            settings.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            // A report delay above zero delivers results in batches, which is why
            // DeviceScanCallback only overrides onBatchScanResults.
            settings.setReportDelay(1000L)
            settings.setMatchOptions(
                1000,
                1000
            )
            settings.setUseHardwareBatchingIfSupported(false)
            val scanSettings = settings.build()
            // 停止之前的扫描
            scanCallback?.let {
                // stopScanning never nulls scanCallback, so every repeated scan stops the previous
                // callback and waits 2000 ms before starting again.
                BluetoothScanManager.getInstance().stopScan(it)
                delay(2000)
            }
            // 创建新的扫描回调
            val deviceScanCallback = DeviceScanCallback()
            // Stored before starting so stopScanning and later calls can stop this callback.
            scanCallback = deviceScanCallback
            deviceScanCallback.deviceAddress = deviceId
            // 构建设备信息日志
            val logMessage  = StringBuilder()
            // Details are keyed by deviceCode, so a duplicate code keeps the last detail;
            // eigenvalues may hold duplicates.
            detailList.forEach { deviceModelDetail ->
                deviceScanCallback.deviceDetailsByCode[deviceModelDetail.deviceCode] =deviceModelDetail
                // Like the filter path, a non-hex eigenvalue is skipped here.
                deviceModelDetail.eigenvalue.toIntOrNull(16)?.let { eigenvalue ->
                    deviceScanCallback.eigenvalues.add(eigenvalue)
                    logMessage.append("eigenvalue:0x${eigenvalue}=${deviceModelDetail.deviceName}  \n")
                }
            }
            LogExporter.writeLog("bindDeviceMac $deviceId  setDeviceInfo $logMessage",4)
            LogExporter.writeLog("bind device startScan :$deviceId",4)
            // 开始蓝牙扫描
            BluetoothScanManager.getInstance().startScan(filters, scanSettings, deviceScanCallback)

            // Logs the filters and settings in use for this scan.
            LogUtil.b(AppGlobals.getLogTag(this),"蓝牙扫描 BluetoothLeScannerCompat.getScanner().startScan($filters, $scanSettings, $scanCallback)")

            scanning = true;
            // Bonded devices whose address equals deviceId exactly are passed to h.x; any
            // exception for a device is ignored and the loop continues.
            bluetoothAdapter.bondedDevices?.forEach {
                try {
                    if (it!!.address == deviceId) {
                        h.x(it)
                        LogExporter.writeLog("bondedDevices found device ${it.address} removeBondDevice",4)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Only turning Bluetooth off acts; turning it on does nothing here.
     */
    final override fun onBluetoothStateChange(isActive: Boolean) {
        if (!isActive) {
            cancelBinding()
        }
    }

    /**
     * The listener is unregistered first so no state callback arrives during teardown.
     */
    final override fun onCleared() {
        super.onCleared()
        bleStateHelper.unregister(this)
        stopScanning()
        scanCallback = null
        watchDisposable?.dispose()
        // scanChecker is stopped only when watchDisposable was set, and any failure is ignored.
        if (watchDisposable != null) {
            try {
                BluetoothScanManager.getInstance().stopScan(scanChecker);
            } catch (e: Exception) {
            }
        }
        watchDisposable = null;
    }


    /**
     * deviceCode is the device id up to the first "#", e.g. "ABC#12" gives "ABC"; without "#" the
     * whole id is used.
     */
    fun uploadDeviceBindInfo() {
        launchWithLoading(
            hasTimeout = true,
            isDialog = false,
            requestApiService = {
                val arrayMap = LinkedHashMap<String, Any>().apply {
                    put("deviceId", getDeviceId())
                    var deviceCode = getDeviceId()
                    val index = deviceCode.indexOf("#")
                    if (index != -1) {
                        deviceCode = deviceCode.substring(0, index)
                    }
                    put("deviceCode", deviceCode)
                    put("sn", WatchDataHelper.watchData.watchFwInfo.serialNumber)
                }
                repository.uploadDeviceInfo(arrayMap);
            },
            value = {
            },
            error = {

            }
        )
    }


    /**
     * A separate callback that only logs results and failures.
     */
    internal val scanChecker: CheckScanCallback = CheckScanCallback()
    class CheckScanCallback : ScanCallback() {

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            super.onBatchScanResults(results)

        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Logger2.i("CheckScanCallback onScanFailed $errorCode ")
        }

        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            Logger2.i("CheckScanCallback onScanResult $callbackType ${result.device.name} ")
        }
    }
    /**
     * 设备扫描回调处理类
     * 负责处理蓝牙扫描结果，匹配设备并触发绑定流程
     */
    inner class DeviceScanCallback : ScanCallback() {
        /**
         * Compared to scanned addresses ignoring case.
         */
        var deviceAddress: String? = null;
        /**
         * Filled by startScanner; the match below looks codes up here.
         */
        val deviceDetailsByCode = LinkedHashMap<String, DeviceModelDetail>(); // 设备代码到设备详情的映射
        /**
         * Manufacturer IDs tried in order when reading each result's manufacturer data.
         */
        val eigenvalues = ArrayList<Int>(); // 设备特征值列表

        /**
         * 批量扫描结果回调
         * @param results 扫描结果列表
         */
        @SuppressLint("MissingPermission")
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            // Runs on the main thread because it sets LiveData values directly and calls
            // bindDevice.
            viewModelScope.launch(Dispatchers.Main) {
                val eigenvalueList = eigenvalues
                val deviceDetailsByCode = deviceDetailsByCode
                // 通过循环扫描所有的设备
                for (result in results) {
                    Logger2.d(AppGlobals.getLogTag(this),"onBatchScanResults, result mac: ${result.device.address}")
                    // Results from other addresses are ignored; the first matching address stops
                    // the scan, and every branch below breaks out, so at most one result is
                    // handled per batch.
                    if (result.device.address.equals(deviceAddress, true)) {
                        stopScanning() // 停止扫描
                        var deviceModelDetail: DeviceModelDetail? = null // 匹配到的设备详情
                        // 遍历特征值列表，尝试匹配设备代码
                        for (eigenvalueKey in eigenvalueList) {
                            // 从特征值获取设备代码
                            val manufacturerData = result.scanRecord?.manufacturerSpecificData
                            val scannedDeviceCode = if (manufacturerData != null) {
                                // Reads the data for this ID as hex; characters 2 to 4 are the
                                // second byte (pType) and 4 to 6 the third (pId). When no bytes
                                // are found the code is "_", so it is empty only when
                                // manufacturerData is null.
                                val hex = LanguageHandler.bytesToHex(manufacturerData.get(eigenvalueKey))
                                var pType = ""
                                var pId = ""
                                if (hex != null) {
                                    pType = hex.substring(2, 4)
                                    pId = hex.substring(4, 6)
                                }
                                LogUtil.b("DeviceSearchHelper", "pType:$pType, pId:$pId")
                                "${pType}_$pId"
                            } else {
                                ""
                            }
                            if (TextUtils.isEmpty(scannedDeviceCode)) {
                                LogExporter.writeLog("deviceCode is null  deviceCode  $scannedDeviceCode scanRecord ${result.scanRecord}",4)
                            }
                            LogUtil.b(AppGlobals.getLogTag(this),"onBatchScanResults, deviceCode: $scannedDeviceCode")
                            // 如果找到了设备代码
                            if (deviceDetailsByCode.containsKey(scannedDeviceCode)) {
                                LogExporter.writeLog("bindDeviceMac ${result.device.address}  deviceCode  $scannedDeviceCode",4)
                                deviceModelDetail = deviceDetailsByCode[scannedDeviceCode]
                                // The catalogue object itself is given the scanned device.
                                deviceModelDetail?.bluetoothDevice = result.device
                                break
                            }
                        }
                        // Name fallback: both names are uppercased with spaces removed, e.g.
                        // "Watch S1" matches "WATCHS1"; the loop does not stop, so the last
                        // matching detail wins, and a copy keeps the catalogue entry unchanged.
                        if (deviceModelDetail == null) {
                            // 遍历deviceDetailsByCode.values，查找deviceName匹配的DeviceModelDetail
                            deviceDetailsByCode.values.forEach { detail ->
                                if (result.device.name !=null) {
                                    val s1 = detail.deviceName.uppercase(Locale.ROOT).trim().replace(" ", "");
                                    val s2 = result.device.name.uppercase(Locale.ROOT).replace(" ", "").trim() ;
                                    if (s1 == s2) {
                                        deviceModelDetail = detail.copy()
                                        deviceModelDetail?.bluetoothDevice = result.device
                                        LogExporter.writeLog("根据广播名匹配到设备" + deviceModelDetail, 4)
                                    }
                                }
                            }
                        }
                        // 处理匹配到的设备
                        val matchedDetail = deviceModelDetail
                        if (matchedDetail != null) {
                            val (pType, pId)= matchedDetail.getTypeAndCode()
                            val modelName = DeviceModelHelper.findModelName(pId, CommonUtil.deviceTypeNames[pType])
                            // Rejected when no model name is found, or when ParseUtils.enabled is
                            // false and the name is listed in deviceCodes.
                            if (TextUtils.isEmpty(modelName) || (!ParseUtils.enabled && DeviceModelHelper.deviceCodes.contains(modelName))) {
                                Logger2.record(AppGlobals.getLogTag(this),"onBatchScanResults,This device is not supported by the current app version ${AppUtils.getAppVersionName()}_${AppConfig.urlPrefix} $matchedDetail" )
                                unsupportedVersion.postValue(true) // 提示版本不支持
                                // Ends the result loop without binding; the scan is already
                                // stopped.
                                break
                            }
                            // 设置选中的设备并开始绑定
                            selectedDevice.value = matchedDetail
                            Logger2.record(AppGlobals.getLogTag(this),"onBatchScanResults, start bind =====" )
                            bindStartTime = System.currentTimeMillis();
                            // bindDevice sets selectedDevice again and starts the connection.
                            bindDevice(matchedDetail)
                            break;
                        } else {
                            // 未找到支持的设备
                            Logger2.record(AppGlobals.getLogTag(this),"不支持的设备" )
                            // The address matched but neither the code nor the name did; the scan
                            // is already stopped.
                            unsupportedDevice.value = true;
                            break;
                        }

                    }
                }
            }
        }
    }

    /**
     * 停止设备扫描
     * 取消扫描定时器并注销扫描回调
     */
    @SuppressLint("MissingPermission")
    fun stopScanning() {
        // Each step tolerates a missing timer or callback, so this can run more than once.
        scanDisposable?.dispose()
        scanDisposable = null;
        // scanCallback is kept, not cleared, so the next startScanner stops it again before
        // scanning.
        scanCallback?.let { BluetoothScanManager.getInstance().stopScan(it); }
        LogExporter.writeLog("bind device stopScanning",4)
        // Cleared last so a later startScanner passes its guard and can scan again.
        scanning = false
    }

    /**
     * 取消设备绑定
     * 停止扫描并清除设备绑定信息
     */
    fun cancelBinding() {
        // If the service is null, clearDevice is skipped and only the scan is stopped.
        stopScanning()
        HyApplication.getInstance().watchBleComService?.clearDevice("cancelBindDevice")
    }

}
