/*
 * Authorises the connected watch for offline maps, downloads map tile files for a chosen area,
 * keeps a cached list of downloaded maps, lists and deletes maps stored on the watch, and pushes a
 * downloaded map folder to the watch. authDevice should run before any download, because it stores
 * the watch's free map space in freeSpaceSize, which preDownload passes to getFileSizeAndZoom. A
 * download runs createOfflineMapData, then downloadOfflineMapResult, then preDownload, and
 * saveOfflineMapInfo adds the result to localMapList and the JSON cache. The watch-side list
 * borrows centre, radius, path and city from localMapList, so the local list should be loaded
 * first.
 */
package com.caldatro.module_device.v2

import android.app.Application
import android.content.Context
import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import com.amap.api.location.CoordinateConverter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.utils.getAddressGeocoder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.pritezo.wearkit.base.toMD5
import com.caldatro.module_device.v2.bean.DelDeviceMapEvent
import com.caldatro.module_device.v2.bean.DownloadError
import com.caldatro.module_device.v2.bean.DownloadProgress
import com.caldatro.module_device.v2.bean.MapEvent
import com.caldatro.module_device.v2.bean.MapFilePushInfo
import com.caldatro.module_device.v2.bean.OfflineMapInfo
import com.caldatro.module_device.v2.bean.OfflineMapList
import com.caldatro.module_device.v2.bean.PushStatus
import app.prefs.PrefsHelper
import com.yc.nadalsdk.bean.OfflineMapAuthInfoAmap
import com.yc.nadalsdk.bean.OfflineMapAuthInfoAmapRequest
import com.yc.nadalsdk.bean.OfflineMapDataAmapRequest
import com.yc.nadalsdk.bean.OfflineMapResultAmap
import com.yc.nadalsdk.bean.OlmFileBean
import com.yc.nadalsdk.bean.file.SyncFileRequest
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.listener.FileService
import com.yc.nadalsdk.log.LogUtils
import com.yc.nadalsdk.utils.open.OlmUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.base.LatlngPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import rf.LogExporter
import applog.AppLogger
import download.FileDownloader
import locale.LocaleProvider

/**
 * 离线地图
 */
class GeomorphologicMapViewModel(
    application: Application,
) : BaseViewModel(application) {

    /**
     * Root folder for downloaded maps; preDownload makes one subfolder per map name here, and that
     * subfolder's path becomes OfflineMapInfo.filePath.
     */
    internal val offlineMapDir = File(HyApplication.getContext().getExternalFilesDir(""), "olm")

    //  离线地图授权状态,成功
    val authStatusFlow = MutableSharedFlow<Int>(replay = 1)

    //  获取离线地图文件前置步骤 成功
    val downloadSuccessFlow = MutableSharedFlow<OfflineMapInfo>(replay = 1)

    //  获取离线地图文件前置步骤 失败
    val downloadErrorFlow = MutableSharedFlow<DownloadError>(replay = 1)

    // 下载离线地图 进度
    val downloadProgressFlow = MutableStateFlow<DownloadProgress?>(null)

    // 本地缓存的离线地图列表
    val localMapList = MutableStateFlow<OfflineMapList?>(null)

    // 设备存储的离线地图列表
    val deviceMapList = MutableStateFlow<OfflineMapList?>(null)

    // 离线地图 操作 引起的消息
    private val mapEventChannel = Channel<MapEvent>(Channel.UNLIMITED)

    //  离线地图 操作 引起的消息
    val mapEventFlow: Flow<MapEvent> = mapEventChannel.receiveAsFlow()

    //  同步离线地图文件到手表，状态
    val pushStatusFlow = MutableSharedFlow<PushStatus>(
        replay = 1,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    // 同步离线地图文件回调 集合
    private var pushFileInfos: ArrayList<MapFilePushInfo>? = null
    // 同步离线地图文件回调 总大小
    private var totalPushSize: Long = 0

    //  同步离线地图文件回调
    private val transferCallback: FileService.TransferCallback = object :
        FileService.TransferCallback {
        // Called when the whole batch handed to syncMapFileContents has finished; clears the OTA
        // status that sendOfflineMapToDevice set to true just before starting the sync.
        override fun onCompleted() {
            // pushStatusFlow has an extra buffer of Int.MAX_VALUE, so tryEmit from this callback
            // does not drop the status while collectors lag behind.
            pushStatusFlow.tryEmit(PushStatus.PushSuccess)
            LogExporter.writeLog("同步离线地图文件回调 onCompleted", 4)
            getWatchControlHelper()?.setOtaStatus(false)
        }

        // Because e is nullable, e.toString() yields the text "null" when no exception is given;
        // the OTA status is reset here just as on success.
        override fun onFail(code: Int, e: Throwable?) {
            pushStatusFlow.tryEmit(PushStatus.PushFail(e.toString()))
            getWatchControlHelper()?.setOtaStatus(false)
            LogExporter.writeLog("同步离线地图文件回调 onFail code =$code $e", 4)

        }

        // index selects the file in pushFileInfos and percent is that file's own progress; both
        // are mapped to a share of all bytes. Example: sizes 100, 200, 300 give aggregates 100,
        // 300, 600 and a total of 600; index 1 at 50% gives (300 − 200) + 200·50/100 = 200 bytes,
        // so 200/600·100 ≈ 33.3.
        override fun onProgress(index: Int, percent: Int, extra: Int) {
            val pushInfo = pushFileInfos?.getOrNull(index)
            // An index outside the list or an empty total skips the update, which also avoids
            // dividing by zero; extra is not used.
            if (pushInfo != null && totalPushSize > 0) {
//  第几个文件的聚合大小-文件大小
                val preFilePushedSize = pushInfo.aggregateSize - pushInfo.fileSize
//  当前文件的progress
                val curFileSize = pushInfo.fileSize * percent / 100f
//  总进度
                val totalProgress = (preFilePushedSize + curFileSize) / totalPushSize * 100
                // toInt truncates toward zero, so 33.3 is emitted as 33 and 99.9 as 99.
                pushStatusFlow.tryEmit(PushStatus.Pushing(totalProgress.toInt()))
            }
        }
    }

    /**
     * Clears the OTA status when the view model is destroyed, so it is not left true if no
     * completion or failure callback arrives afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        getWatchControlHelper()?.setOtaStatus(false)
    }

    /**
     * 根据用户点击的位置或者当前定位 向服务端请求离线地图授权信息
     */
    @WorkerThread
    private fun requestAuthInfo(userLatLng: LatLng?): String {
        // The region comes from the tapped point if one is given, otherwise from the activity's
        // current location. It is mainland when CoordinateConverter.isAMapDataAvailable is true
        // for that point and overseas when it is false. With neither point available it is global.
        val area: String = userLatLng?.let {
            if (CoordinateConverter.isAMapDataAvailable(
                    it.latitude,
                    it.longitude
                )
            ) "mainland" else "overseas"
        } ?: GeomorphologicMapActivity.currentLocationLatLng?.let {
            if (CoordinateConverter.isAMapDataAvailable(
                    it.latitude,
                    it.longitude
                )
            ) "mainland" else "overseas"
        } ?: "global"
        // The request identifies the watch by its connected name and its colon-free MAC from the
        // companion helpers, along with the phone locale's country. The remaining fields are sent
        // as fixed strings.
        val authRequest = OfflineMapAuthInfoAmapRequest().apply {
            this.appkey = "YOUR_AMAP_APP_KEY"
            this.btname = "AT514S"
            this.bluetooth_name = getDeviceName()
            this.mac = getDeviceMacAddress()
            this.sig = "123456"
            this.area = area
            this.country = LocaleProvider.getLocale().country
            this.reset = "0"
            this.type = "raster"
            this.platform = "rtos"
        }
        LogExporter.writeLog(" getAuthInfoFromServiceAamp authRequest " + GsonUtils.toJson(authRequest), 4)
        // Returns the raw response text on success. On any exception, including a null response
        // hitting !!, it returns the exception message or an empty string, so callers always get
        // text and can only tell success from failure by parsing it.
        return try {
            val authResponse = OlmUtil.getInstance().getAuthInfoFromServiceAamp(authRequest)
            LogExporter.writeLog(" getAuthInfoFromServiceAamp authResponse $authResponse", 4)
            authResponse!!
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.i(" getAuthInfoFromServiceAamp error $e")
            e.message ?: ""
        }
    }

    //  读取本地缓存的离线地图列表，没有 JSON 缓存则读取 Parcelable 缓存
    internal fun loadCachedOfflineMapList(): OfflineMapList {
        // The JSON key takes precedence and the Parcelable key is only a fallback.
        // saveOfflineMapInfo writes only the JSON key. With neither key stored, an empty list is
        // returned rather than null.
        val jsonClass = WatchDataHelper.getJsonClass("OfflineMap_JSON", OfflineMapList::class.java)
        if (jsonClass == null) {
            return WatchDataHelper.getParcelable("OfflineMap", OfflineMapList::class.java)
                ?: OfflineMapList(emptyList())
        }
        return jsonClass
    }

    /**
     * @param name 地图名称
     */
    suspend fun downloadOfflineMapResult(name: String,city:String, centerLatLng: String, radius: Int, amap: OfflineMapResultAmap) {
        // Turns preDownload's outcome into exactly one event. A null path, from no URIs or an
        // incomplete download, emits DownloadJpgtError with a null message. A thrown exception
        // emits the same error with its message. Success saves the map and emits it on
        // downloadSuccessFlow.
        try {
            val (path, _) = preDownload(name, amap)
            if (path == null) {
                downloadErrorFlow.tryEmit(
                    DownloadError.DownloadJpgtError(name, city, amap, centerLatLng, radius, null)
                )
                return
            }
            // The recorded size is what FileUtils reports for the download folder, not the
            // server's estimate. sendOfflineMapToDevice compares this value with the watch's free
            // space and with the size of any folder of the same name on the watch.
            val totalSize = FileUtils.getLength(path)
            // isOnlineData = false marks a phone-side download; loadDeviceOfflineMapList builds
            // watch-side entries with true.
            val mapInfo = OfflineMapInfo(name, centerLatLng, radius, totalSize, path, isOnlineData = false,city=city)
            LogExporter.writeLog("createOfflineMapDataSuccessState $mapInfo", 4)
            // The map is saved before the success event, so a collector reacting to that event
            // already sees the new entry in localMapList.
            saveOfflineMapInfo(mapInfo)
            downloadSuccessFlow.tryEmit(mapInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.i("preDownload error $e  $name $amap")
            downloadErrorFlow.tryEmit(
                DownloadError.DownloadJpgtError(name, city, amap, centerLatLng, radius, e.message ?: "")
            )
        }
    }

    /**
     * Re-reads the stored list on the IO dispatcher and publishes only entries whose filePath is
     * still an existing directory. Dropped entries remain in storage, because nothing is written
     * back here.
     */
    fun loadCacheOfflineMapInfoList() {
        viewModelScope.launch(Dispatchers.IO) {
            val offlineMapList = loadCachedOfflineMapList()
            LogExporter.writeLog(
                "loadCacheOfflineMapInfoList offlineMapList is $offlineMapList ",
                4
            )
            //  本地缓存文件夹不存在则可能被清停止记录
            val list=mutableListOf<OfflineMapInfo>()
            offlineMapList.offlineMapList.forEach {
                val curFile = File(it.filePath)
                // isDirectory is false both for a missing path and for a plain file, so either
                // case drops the entry.
                if(curFile.isDirectory()){
                    list.add(it)
                }else{
                    AppLogger.i("$it 本地缓存地图文件不存在")
                }

            }
            localMapList.value = OfflineMapList(list)
        }
    }

    /**
     * The BLE SDK is initialised only while it has no context, so repeated calls skip it. SDK
     * logging follows AppConfig.isDebug and writes under the app's external "bes" folder, or uses
     * an empty path when external storage is unavailable.
     */
    fun loadDeviceOfflineMapList() {
        // 蓝牙 SDK 只初始化一次
        if (UteBleClient.getContext() == null) {
            val context: Context = HyApplication.getContext()
            val logEnable = AppConfig.isDebug
            UteBleClient.initialize(context)
            val logPath = context.getExternalFilesDir("bes")?.absolutePath ?: ""
            LogUtils.setLogEnable(logEnable)
            LogUtils.setPrintEnable(logEnable, logPath)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val conn= UteBleClient.getUteBleClient()
            val allEixistMaps = conn
                .uteBleConnection
                .queryAllExistMapDirectoryNames()
            LogExporter.writeLog(
                "queryAllExistMapDirectoryNames is ${GsonUtils.toJson(allEixistMaps!!)} ",
                4
            )
            // deviceMapList is replaced only when both data and its name list are non-null;
            // otherwise the previous value stays.
            val data=allEixistMaps.data
            if(data != null){
                val deviceList =data.getDirectoryNameSizes()?.map {
                    val name=it.directoryName
                    val size=it.size
                    //  设备存储的离线地图文件夹 无法获取更多的数据，需要查询本地缓存Info
                    val info=localMapList.value?.offlineMapList?.find {
                        it.name==name&&it.size==size
                    }
                    OfflineMapInfo(
                        name,
                        info?.centerLatLng?:"",
                        info?.radius?:0,
                        size,
                        info?.filePath?:"",
                        isOnlineData = true,
                        info?.city,
                    )
                }

                if(deviceList !=null){
                    val newList=OfflineMapList(deviceList)
                    this@GeomorphologicMapViewModel.deviceMapList.value = newList
                }

            }
        }
    }

    /**
     * 下载jpgt 地图文件
     */
    suspend fun preDownload(name: String, amap: OfflineMapResultAmap): Pair<String?, Long> {
        // Asks OlmUtil for the tile URIs and total size, passing freeSpaceSize, then downloads
        // each URI in order into offlineMapDir/name. It returns the folder path only when every
        // URI produced a file; otherwise the path is null, but the size is still returned.
        LogExporter.writeLog(
            "getFileSizeAndZoom freeSpaceResultSize is $freeSpaceSize",
            4
        )
        val fileSizeAndZoom: OlmFileBean = OlmUtil.getInstance()
            .getFileSizeAndZoom(amap, freeSpaceSize)
        val uris: List<String> = fileSizeAndZoom.uris
        val size: Long = fileSizeAndZoom.size

        val safeName = name
        val downloadDir = File(offlineMapDir, safeName)
        // Clears the earlier contents of this map's folder and makes sure the folder exists, so a
        // download under an existing name starts from an empty folder.
        FileUtils.deleteFilesInDir(downloadDir)
        FileUtils.createOrExistsDir(downloadDir)
        // Progress starts at 0 of the total size before any request is made, including when there
        // are no URIs.
        val downloadProgress = DownloadProgress(0, size)
        downloadProgressFlow.tryEmit(downloadProgress)
        LogExporter.writeLog(
            "preDownload 文件列表个数 ${uris.size} 总文件大小 $size",
            4
        )
        // No URIs means nothing to download; downloadOfflineMapResult reports a null path as a
        // download error.
        if (uris.isEmpty()) {
            return Pair(null, size)
        }

        val downloadMapFiles = ArrayList<String>()
        //  之前已下载文件的总大小
        var previousSize = 0L
        for (index in uris.indices) {
            val uri = uris[index]
            val md5Hex = uri.toMD5()
            // The index alone keeps file names unique and in order, and the MD5 ties each file to
            // its URI.
            val fileName = "olm_${index}_$md5Hex.jpgt"
            val saveFile = File(downloadDir, fileName)
            // A file already present is kept and counted into previousSize instead of being
            // fetched again.
            if (saveFile.exists()) {
                previousSize = saveFile.length() + previousSize
                downloadMapFiles.add(saveFile.absolutePath)
                continue
            }

            val savePath = saveFile.absolutePath
            // Suspends until MapDownloadCallback resumes the continuation, and a null result marks
            // this file as failed. The callback receives a LongRef seeded with previousSize, a
            // BooleanRef starting at true, this view model, the total size and the index.
            val result: String? = suspendCancellableCoroutine { continuation ->
                val downloadedSize = Ref.LongRef()
                downloadedSize.element = previousSize
                val isFirst = Ref.BooleanRef()
                isFirst.element = true
                // Any leftover file at savePath is removed before the download writes there.
                FileUtils.delete(FileUtils.getFileByPath(savePath))
                LogExporter.writeLog("downloadMapFile $uri $savePath", 4)
                FileDownloader.download(
                    uri,
                    savePath,
                    MapDownloadCallback(isFirst, downloadedSize, this, size, index, continuation)
                )
            }
            // The first failure deletes that file and stops the loop, so later URIs are never
            // tried and the count check below fails.
            if (result == null) {
                //  下载失败 退出
                AppLogger.i("downloadMapFile error $uri")
                FileUtils.delete(saveFile)
                break
            }
            // Adds the finished file's length so progress for the next file starts after it; for
            // example, two finished 40-byte files leave previousSize at 80.
            previousSize = saveFile.length() + previousSize
            downloadMapFiles.add(saveFile.absolutePath)
        }

        // Success needs one saved path per URI. For example, with 5 URIs and a break at index 3,
        // only 3 paths are collected and the returned path is null.
        return if (downloadMapFiles.size == uris.size) {
            LogExporter.writeLog("downloadMapFile all success", 4)
            Pair(downloadDir.absolutePath, size)
        } else {

            Pair(null, size)
        }

    }

    /**
     * 根据用户点击或者当前定位 生成 获取离线地图文件前置步骤 请求参数
     */
    fun createOfflineMapData(
        userLatLng: LatLng?, center: String, radius: Int, latitude: Double, longitude: Double,
        name: String
    ) {
        // Everything runs in one IO coroutine. It picks the region by the same rule as
        // requestAuthInfo, reverse-geocodes latitude and longitude into a city, requests tile data
        // for zoom levels 12 to 16 around center and radius, then downloads it.
        viewModelScope.launch(Dispatchers.IO) {
            val appKey = "YOUR_AMAP_APP_KEY"
            val area: String = userLatLng?.let {
                if (CoordinateConverter.isAMapDataAvailable(
                        it.latitude,
                        it.longitude
                    )
                ) "mainland" else "overseas"
            } ?: GeomorphologicMapActivity.currentLocationLatLng?.let {
                if (CoordinateConverter.isAMapDataAvailable(
                        it.latitude,
                        it.longitude
                    )
                ) "mainland" else "overseas"
            } ?: "global"
            // A null geocode result gives an empty city, which is then stored with the map.
            val city = withContext(Dispatchers.IO) {
                val result: String = getAddressGeocoder(LatlngPoint(latitude, longitude)) ?: ""
                result
            }

            val amapDataRequest = OfflineMapDataAmapRequest().apply {
                this.appkey = appKey
                this.btname = "AT514S"
                this.bluetooth_name = getDeviceName()
                this.mac = getDeviceMacAddress()
                this.sig = "123456"
                this.area = area
                this.type = "raster"
                this.platform = "rtos"
                this.zoom = "12,13,14,15,16"
                this.center = center
                this.radius = radius
            }
            try {
                // A reply without datas is turned into an exception carrying the raw text. It then
                // takes the same path as a network or parse failure and emits
                // OfflineMapResultAmapFail.
                val result = OlmUtil.getInstance().getOfflineMapDataAmap(amapDataRequest)
                LogExporter.writeLog("getOfflineMapDataAmap result $result", 4)
                val amap = Gson().fromJson(result, OfflineMapResultAmap::class.java)
                if (amap.datas == null) {
                    throw Exception(result)
                }
                amap
            } catch (e: Throwable) {
                e.printStackTrace()
                AppLogger.i("getOfflineMapDataAmap error $e")
                downloadErrorFlow.tryEmit(DownloadError.OfflineMapResultAmapFail(e.message ?: ""))
                null
            }?.let {
                LogExporter.writeLog("getOfflineMapDataAmap success $it", 4)
                downloadOfflineMapResult(name,city, center, radius, it)
            }
        }
    }

    //  缓存本地下载的离线地图数据列表
    private fun saveOfflineMapInfo(mapInfo: OfflineMapInfo) {
        // Appends to the in-memory localMapList rather than re-reading storage, then writes the
        // whole list under the JSON key. Entries are not checked for duplicates, so downloading
        // the same name again adds a second entry.
        val curList = (localMapList.value ?: OfflineMapList(emptyList())).offlineMapList.toMutableList()
        curList.add(mapInfo)
        val newList = OfflineMapList(curList)
        WatchDataHelper.putJsonClass("OfflineMap_JSON", newList)
        this.localMapList.value = newList
    }

    /**
     * 先 获取存储大小 然后再授权 确保已授权
     */
    fun authDevice() {
        // Free space is stored in freeSpaceSize only when the query succeeds with a value above
        // zero; otherwise the previous or initial value stays in use for preDownload.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val conn = UteBleClient.getUteBleClient()
                val freeSpaceResult =
                    conn.uteBleConnection.queryDeviceMapFreeSpace()
                if (freeSpaceResult?.isSuccess == true && freeSpaceResult.data > 0L) {
                    freeSpaceSize = freeSpaceResult.data
                }
                LogExporter.writeLog(
                    "queryDeviceMapFreeSpace is ${GsonUtils.toJson(freeSpaceResult!!)} ",
                    4
                )

                val authStatusResult =
                    UteBleClient.getUteBleClient()
                        .uteBleConnection.queryOfflineMapAuthStatus()

                // An authStatus of 0 from the watch counts as already authorised and emits 0
                // without contacting the server.
                if (authStatusResult.isSuccess&&authStatusResult.data.authStatus==0) {
                    LogExporter.writeLog(
                        "queryOfflineMapAuthStatus authStatus is ${authStatusResult.data.authStatus} ",
                        4
                    )
                    authStatusFlow.tryEmit(0)
                } else {
                    LogExporter.writeLog(
                        "queryOfflineMapAuthStatus authStatus is ${authStatusResult.data?.authStatus} ",
                        4
                    )
                    // Otherwise a license is fetched from the server for the current location's
                    // region and written to the watch in two steps.
                    val authInfo = requestAuthInfo(GeomorphologicMapActivity.currentLocationLatLng)
                    // The apply block reads datas.deviceId and datas.license, so a reply without
                    // datas throws at this point and info becomes null.
                    var info = try {
                        GsonUtils.fromJson<OfflineMapAuthInfoAmap>(
                            authInfo,
                            OfflineMapAuthInfoAmap::class.java
                        ).apply {
                            this.datas.deviceId
                            this.datas.license
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppLogger.i("getAuthInfoFromServiceAmap fromJson error  authInfo is $authInfo ")
                        null
                    }

                    // The auth code (deviceId) is sent first. The license, serialised from
                    // datas.result, is sent only after that call succeeds, and 0 is emitted only
                    // when both calls succeed. A failure at either step is only logged, so
                    // authStatusFlow keeps its previous replayed value.
                    if (info != null) {
                        val authCode = info.datas.deviceId
                        val authInfo2 = Gson().toJson(info.getDatas().getResult())
                        val sendAuthCodeResult =
                            UteBleClient.getUteBleClient().uteBleConnection.setOfflineMapAuthCode(authCode)
                        if (sendAuthCodeResult.isSuccess) {
                            LogExporter.writeLog(
                                "setOfflineMapAuthCode success $authCode ",
                                4
                            )
                            val sendLicenseResult =
                                UteBleClient.getUteBleClient().uteBleConnection.setOfflineMapLicense(authInfo2)
                            LogExporter.writeLog(
                                "setOfflineMapLicense ${GsonUtils.toJson(sendLicenseResult!!)} $authInfo2  ",
                                4
                            )
                            if (sendLicenseResult.isSuccess) {
                                authStatusFlow.tryEmit(0)
                                LogExporter.writeLog(
                                    "setOfflineMapLicense  success ",
                                    4
                                )
                            } else {
                                AppLogger.i("setOfflineMapLicense error sendLicenseResult ${GsonUtils.toJson(sendLicenseResult)} ")

                            }
                        } else {

                            AppLogger.i("setOfflineMapAuthCode error sendAuthCodeResult ${GsonUtils.toJson(sendAuthCodeResult)} ")
                        }
                    }

                }
            } catch (e: Throwable) {

                // Errors from the BLE calls, the server request or JSON handling all end here and
                // are only logged; no status is emitted.
                e.printStackTrace()
                AppLogger.i("authDevice error ${e.message} ")

            }
        }
    }

    /**
     * 从手表中删除离线地图
     * @param name 离线地图名称
     */
    fun deleteOfflineMapToDevice(name: String) {
        // The watch's storage root loses its "D:/" prefix before the name is appended. For
        // example, the default "D:/Map/map/" with "Lake" gives "Map/map/Lake". No separator is
        // added, so a root without a trailing slash runs straight into the name.
        viewModelScope.launch(Dispatchers.IO) {
            val conn = UteBleClient.getUteBleClient()
            val mapStoragePathResult = conn
                .uteBleConnection.queryMapStoragePath()
            val storageRootPathOriginal =
                mapStoragePathResult.data?.storagePath ?: "D:/Map/map/"

            val storageRootPath =
                storageRootPathOriginal.replace("D:/", "")
            val deviceMapPath = "$storageRootPath$name"

            val deleteFileResult =
                UteBleClient.getUteBleClient().uteBleConnection.deleteOfflineMapFile(
                    deviceMapPath
                )
            // Deletion counts as successful only when the call succeeds and its data reports
            // status 0.
            val msgSuccess = deleteFileResult.isSuccess &&
                    deleteFileResult.data?.status == 0
            // The channel is unbounded, so trySend always queues the event until a collector
            // receives it.
            mapEventChannel.trySend(
                DelDeviceMapEvent(
                    name,
                    msgSuccess
                )
            )
            // Both reloads launch their own coroutines and are not awaited, so the event above is
            // queued before the lists refresh.
            loadCacheOfflineMapInfoList()
            loadDeviceOfflineMapList()
            LogExporter.writeLog(
                "deleteOfflineMapFile path $deviceMapPath response is ${GsonUtils.toJson(deleteFileResult)} ",
                4
            )
        }
    }

    /**
     * 向设备发送离线地图文件 入口
     */
    fun sendOfflineMapToDevice(mapInfo: OfflineMapInfo) {
        // Pushes one local map folder after checks that each end with a single status. PushFail
        // means free space could not be read, PushSpaceNotEnough means mapInfo.size exceeds free
        // space, and PushAlreadyExist means the watch already holds a folder with the same name
        // and size. Otherwise the sync starts and transferCallback reports the rest.
        viewModelScope.launch(Dispatchers.IO) {
            pushStatusFlow.tryEmit(PushStatus.PushStart)
            // 判断手表内存空间是否足够发送离线地图文件

            val value = UteBleClient.getUteBleClient().uteBleConnection.queryDeviceMapFreeSpace()

            if (!value.isSuccess) {
                pushStatusFlow.tryEmit(PushStatus.PushFail("queryDeviceMapFreeSpace error ${value.errorCode}"))
                return@launch
            }
            LogExporter.writeLog("queryDeviceMapFreeSpace is ${GsonUtils.toJson(value)} ", 4)
            val deviceMapFreeSize: Long = value.data
            //  判断 本地离线地图文件大小 是否大于 手表可用内存 空间
            val localMapSize = mapInfo.size

            if (localMapSize > deviceMapFreeSize) {
                pushStatusFlow.tryEmit(PushStatus.PushSpaceNotEnough)
            } else {
                // 判断手表是否已存在该离线地图文件
                val value = UteBleClient.getUteBleClient().uteBleConnection.queryAllExistMapDirectoryNames()
                LogExporter.writeLog("queryAllExistMapDirectoryNames is ${GsonUtils.toJson(value!!)} ", 4)
                if (value.isSuccess) {
                    val data = value.data
                    if (data != null) {
                        // A folder with the same name but a different size does not count as
                        // existing, so the map is pushed again.
                        val already = data.directoryNameSizes.any { it.directoryName == mapInfo.name && it.size == mapInfo.size }
                        if (already) {
                            pushStatusFlow.tryEmit(PushStatus.PushAlreadyExist)
                            return@launch
                        }
                    }
                }
                val mapStoragePathResult = UteBleClient.getUteBleClient().uteBleConnection.queryMapStoragePath()
                // Unlike the delete path, this root keeps its "D:/" prefix in the target path.
                val storageRootPathOriginal = mapStoragePathResult.data?.storagePath ?: "D:/Map/map/"


                LogExporter.writeLog("mapStoragePathResult is ${GsonUtils.toJson(mapStoragePathResult)}", 4)


                // A separator is inserted only when the root lacks a trailing slash: "D:/Map/map"
                // with "Lake" gives "D:/Map/map/Lake", the same result as the default root.
                val separator = if (!storageRootPathOriginal.endsWith("/")) {
                    File.separator
                } else {
                    ""
                }
                val mapName = mapInfo.name
                // Each file directly inside the local folder becomes one request, and all requests
                // target the same watch folder named after the map.
                val files: List<File> = FileUtils.listFilesInDir(mapInfo.filePath)
                val infos = files.map { file ->
                    SyncFileRequest().apply {
                        fileName = file.name
                        this.file = file
                        absolutePath = "$storageRootPathOriginal$separator$mapName"
                    }
                }

                LogExporter.writeLog("sendOfflineMapToDevice infos ${GsonUtils.toJson(infos)} ", 4)
                // pushFileInfos and totalPushSize must be filled before syncMapFileContents
                // starts, because onProgress looks files up by their index in infos.
                var aggregateSize: Long = 0

                pushFileInfos = ArrayList(infos.size)
                infos.forEachIndexed { index, request ->
                    val fileSize = request.file.length()
                    aggregateSize += fileSize
                    pushFileInfos?.add(
                        MapFilePushInfo(
                            request.file,
                            index,
                            fileSize,
                            aggregateSize
                        )
                    )
                }
                totalPushSize = aggregateSize
                // The OTA status is set just before the sync and is cleared in onCompleted, onFail
                // or onCleared.
                getWatchControlHelper()?.setOtaStatus(true)
                UteBleClient.getUteBleClient().uteBleConnection.syncMapFileContents(
                    infos,
                    transferCallback
                )
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. authDevice overwrites it with the watch's reported free space
         * and preDownload passes it to getFileSizeAndZoom; until that happens this initial value
         * is used.
         */
        var freeSpaceSize: Long = 29020160L

        //  当前连接设备的 MAC 地址（去掉冒号）
        fun getDeviceMacAddress(): String {
            // Falls back to the last connected MAC from preferences when the SDK client throws.
            // Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
            val deviceAddress = try {
                UteBleClient.getUteBleClient().deviceAddress
            } catch (e: Exception) {
                PrefsHelper.getString("last_connect_mac", "")
            }
            return deviceAddress!!.replace(":", "")
        }

        //  当前连接设备的名称，获取失败时从已绑定设备中查找
        fun getDeviceName(): String {
            // Any exception, including the !! on a null device name, switches to the bound-device
            // table keyed by the last connected MAC; an unknown MAC gives an empty name.
            return try {
                UteBleClient.getUteBleClient().deviceName!!
            } catch (e: Exception) {
                val mac = PrefsHelper.getString("last_connect_mac", "")
                val dao = AppDatabase.getInstance().boundedDeviceDao()
                dao.getBoundDeviceByMac1(mac!!)?.name ?: ""
            }
        }
    }
}
