/*
 * Runs an assisted-GPS refresh for the bound watch at most once per interval. Each start command
 * checks a per-device timestamp, and if the check passes it starts an IO coroutine. That coroutine
 * fetches file descriptors from the server, stores them through the GPS file DAO, downloads
 * changed files into the GPS directory and sends the stored files to the watch. Only one refresh
 * job exists at a time: a new start cancels the previous one, and so does onDestroy. The timestamp
 * that gates refreshes is written by LastSyncTimeCollector only when the watch send flow emits, so
 * a failed fetch or send leaves the gate open for the next start.
 */
package com.caldatro.module_home.service

import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.Md5Utils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.GpsFile
import com.caldatro.module_home.repository.DataType
import com.caldatro.module_home.repository.GpsRequest
import com.caldatro.module_home.repository.GpsResponse
import com.caldatro.module_home.repository.GpsService
import com.caldatro.module_home.repository.HomeNetworkConfig
import com.caldatro.module_home.repository.NavSys
import app.prefs.PrefsHelper
import com.caldatro.module_device.util.ext.CommonUtils
import unnamed.AGPSReadyCommond
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class GpsAssistService() : LifecycleService() {

    /**
     * Current refresh coroutine, kept so that start and onDestroy can cancel it before it
     * finishes.
     */
    var job: Job? = null

    companion object {
        //天
        const val UPDATE_INTERVAL = 1000 * 60 * 60 * 24//24小时

        const val TAG = "AGps"
    }

    /**
     * Returns null, so the service can be started but not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.b(TAG, "GpsAssistService onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (job != null) {
            job!!.cancel()
        }
        LogUtil.b(TAG, "GpsAssistService onDestroy()")
    }


    /**
     * Every start command reruns the gate check and, if it passes, replaces any running job.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        start()
        return super.onStartCommand(intent, flags, startId)
    }

    fun start() {
        //门限，24小时内不允许重复更新
        if (!isNeedUpdate()) {
            // With no bound watch address, or inside the interval, the service stops itself before
            // any network work.
            stopSelf()
            LogUtil.b(TAG, "一个小时内不重复更新")
            return
        }
        // Cancelling first keeps a second start from running two refreshes over the same DAO rows
        // and local files.
        if (job != null) {
            job!!.cancel()
        }
        job = lifecycleScope.launch (Dispatchers.IO){
            try {
                //1.获取文件信息
                val gpsService = HomeNetworkConfig.getCommonService(GpsService::class.java)
                val gpsFiles = updateGpsFilesInfoFromNet(gpsService)
                // Null here also covers the case where the DAO reported no inserted rows, even if
                // the server returned data.
                if (gpsFiles == null || gpsFiles.isEmpty()) {
                    LogUtil.b(TAG, "没有从服务器上拉取到gps文件")
                    return@launch
                }
                //2.更新文件
                downloadAllGpsFiles(gpsFiles, gpsService)
                //3.同步到ble
                synDataToBle()
            } catch (e: Exception) {
                // Any exception from the network, database or file writes ends this run; no
                // timestamp is stored, so the next start retries.
                e.printStackTrace()
                LogUtil.c(TAG, "updateGpsFilesInfoFromNet error")
            }
        }
    }

    /**
     * 从服务器上拉取更新的数据
     */
    private suspend fun updateGpsFilesInfoFromNet(gpsService: GpsService): List<GpsFile>? {
        // Sends five requests by mutating one GpsRequest: first with its default fields, then
        // week/GPS, week/GLONASS, year/GLONASS and year/GPS. Only the first entry of each
        // non-empty reply is kept, so the list holds zero to five files.
        val gpsTableDao = AppDatabase.getInstance().gpsFileDao()
        val list = ArrayList<GpsFile>()
        val req = GpsRequest()
        var data = gpsService.getGpsData(req).data
        if (!data.isNullOrEmpty()) {
            list.add(wrapGpsFile(data[0]))
        }
        req.dataType ="week"
        req.navSys ="GPS"
        data = gpsService.getGpsData(req).data
        if (!data.isNullOrEmpty()) {
            list.add(wrapGpsFile(data[0]))
        }
        req.dataType ="week"
        req.navSys ="GLONASS"
        data = gpsService.getGpsData(req).data
        if (!data.isNullOrEmpty()) {
            list.add(wrapGpsFile(data[0]))
        }
        req.dataType ="year"
        req.navSys ="GLONASS"
        data = gpsService.getGpsData(req).data
        if (!data.isNullOrEmpty()) {
            list.add(wrapGpsFile(data[0]))
        }
        req.dataType ="year"
        req.navSys ="GPS"
        data = gpsService.getGpsData(req).data
        if (!data.isNullOrEmpty()) {
            list.add(wrapGpsFile(data[0]))
        }
        // The fetched list is returned only when the DAO's result list is non-empty; otherwise
        // null makes start log and return.
        val insertGpsFile = gpsTableDao.insertGpsFile(list)
        val arrStr = Arrays.toString(insertGpsFile.toLongArray())
        LogUtil.b(TAG, arrStr)
        if (insertGpsFile.isNotEmpty()) {
            return list
        }
        return null
    }


    /**
     * 下载所有文件
     */
    private fun downloadAllGpsFiles(gpsFileList: List<GpsFile>?, gpsService: GpsService) {
        if (gpsFileList.isNullOrEmpty()) {
            LogUtil.b(TAG, "无文件下载")
            return
        }
        for (gpsFile in gpsFileList) {
            val uriStr = gpsFile.url
            if (uriStr.isNullOrBlank()) {
                LogUtil.b(TAG, gpsFile.name.toString() + "文件下载地址是空值")
                continue
            }
            // Names that resolve outside the GPS directory, such as one containing ../, are
            // skipped before the file is hashed or written.
            if (!isInGpsDir(getLocalGpsFile(gpsFile))) {
                LogUtil.b(TAG, gpsFile.name.toString() + "不进行下载")
                continue
            }
            // Skips files whose local MD5 already matches and files over the size cap.
            if (!checkGpsFileIsNeedDownLoad(gpsFile)) {
                LogUtil.b(TAG, gpsFile.name.toString() + "不进行下载")
                continue
            }
            val localFile = getLocalGpsFile(gpsFile)
            val gpsDir = AssetFileHelper.gpsDir

            val url = URL(uriStr)
            val urlConnection = url.openConnection()
            try {
                urlConnection.connectTimeout = 3000
                urlConnection.getInputStream().use { inputStream ->
                    //写入到本地
                    //创建一个Buffer字符
                    val bytes = ByteArray(1024)
                    //定义一个输出流存储接收到的数据
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    var assets: ByteArray
                    // The whole body is buffered in memory before the local file is opened, so the
                    // file is replaced only after the download has been read completely.
                    while (true) {
                        val len = inputStream.read(bytes)
                        if (len == -1) break
                        byteArrayOutputStream.write(bytes, 0, len)
                    }
                    byteArrayOutputStream.close()
                    assets = byteArrayOutputStream.toByteArray()
                    val output = FileOutputStream(localFile)
                    output.use { it.write(assets) }
                }
            } finally {
                (urlConnection as? HttpURLConnection)?.disconnect()
            }
            // Reached only when reading and writing did not throw; a throw propagates to start and
            // ends the loop for all remaining files.
            LogUtil.b(TAG, "下载(" + gpsFile.name + ") true")
        }
        return
    }

    /**
     * Converts one server entry into a GpsFile keyed by its MD5. dataType is lowercased before it
     * is compared with DataType.typeName, while navSys is compared exactly as sent with
     * NavSys.label. An unmatched value falls back to NONE, whose id or code is stored.
     */
    private fun wrapGpsFile(gpsResponse: GpsResponse): GpsFile {
        var response = gpsResponse
        val reponseFile = response.file
        val file = GpsFile(reponseFile.fileMd5).apply {
            this.url = reponseFile.fileUrl
            this.name = response.dataName
            this.verTime = response.verTime
            val tempDataType = response.dataType.lowercase()
            var matchedDataType = DataType.NONE
            for (type in DataType.values()) {
                if (type.typeName == tempDataType) {
                    matchedDataType = type
                    break
                }
            }
            dataType = matchedDataType.id
            val tempNavSys = response.navSys
            var matchedNavSys = NavSys.NONE
            for (type in NavSys.values()) {
                if (type.label == tempNavSys) {
                    matchedNavSys = type
                    break
                }
            }
            navSys = matchedNavSys.code
            fileSize = reponseFile.fileSize
        }
        return file
    }


    /**
     * 检查app是否需要同步数据，限制同步频率，24小时内不重复同步
     */
    private fun isNeedUpdate(): Boolean {
        // Returns false when no watch is bound, so no refresh runs without a device. The
        // preferences file and the key are both the device address, matching what
        // LastSyncTimeCollector writes. A missing value reads as 0, so the first check passes.
        val ble = HyApplication.mApp.watchBleComService?.boundedDevice
        val address = ble?.address ?: ""
        if (!TextUtils.isEmpty(address)) {
            val macAdress = address
            val preferences =
                getSharedPreferences(address, MODE_PRIVATE)
            val l = preferences.getLong(macAdress, 0L)
            val currentTimeMillis = System.currentTimeMillis()
            val b = currentTimeMillis - l > UPDATE_INTERVAL
            if (b) {
                return true
            }
        }
        return false
    }

    private suspend fun synDataToBle() {
        // files and folders are parallel lists: entry i of folders holds the local paths for
        // command i.
        val files = ArrayList<AGPSReadyCommond>()
        val folders = ArrayList<List<String>>()
        val userId =
            PrefsHelper.getString("login_user_id_str", "0")
        val gpsFileDao = AppDatabase.getInstance().gpsFileDao()
        val x = gpsFileDao.loadAllGpsFile()
        val mFiles = ArrayList<String>()
        for (gpsFile in x){
            if (!isInGpsDir(getLocalGpsFile(gpsFile))) {
                continue
            }
            // navSys: 1 = GPS, 4 = GLONASS; dataType: 2 = per-system file, 1 = ephemeris file
            if (gpsFile.navSys == 1 && gpsFile.dataType == 2 ){
                files.add(AGPSReadyCommond.READY_GPS_YEAR)
                folders.add(Arrays.asList(getLocalGpsFile(gpsFile).absolutePath))
            } else if (gpsFile.navSys == 4 && gpsFile.dataType == 2 ){
                files.add(AGPSReadyCommond.READY_GLONASS_YEAR)
                folders.add(Arrays.asList(getLocalGpsFile(gpsFile).absolutePath))
            } else if ( gpsFile.dataType == 1){
                mFiles.add(getLocalGpsFile(gpsFile).absolutePath)
            }
        }
        //星历数据
        files.add(AGPSReadyCommond.READY_EPHEMERIS)
        // The ephemeris command is always appended last, even when mFiles is empty.
        folders.add(mFiles)
        // The send runs once the service is at least created and the watch is connected, using the
        // MTU stored in mmkv under mtuSize (0 if absent). Errors in the flow are swallowed, and
        // each emitted value makes LastSyncTimeCollector store the current time, which closes the
        // gate.
        lifecycleScope.launchWhenCreated {
            requestWhenConnected {
                val helper = getWatchControlHelper()
                helper?.sendAGpsFile(
                    files,
                    folders,
                    CommonUtils.mmkv.decodeInt("mtuSize", 0)
                )
            }.catch {
                //ignore
            }.collect(LastSyncTimeCollector)
        }
    }




    /**
     * 检查需不需要下载
     */
    private fun checkGpsFileIsNeedDownLoad(gpsFile: GpsFile): Boolean {
        // Both hashes are lowercased, so a difference only in hex letter case does not force a
        // re-download.
        val md5Tag = gpsFile.md5?.lowercase(Locale.getDefault())
        val fileMd5 = Md5Utils.fileMd5(getLocalGpsFile(gpsFile)).lowercase(Locale.getDefault())
        if (md5Tag == fileMd5) {
            return false
        }
        val fileSize = gpsFile.fileSize
        // Caps downloads at 10 MiB: 11,534,336 bytes gives 11264 and is rejected, while exactly
        // 10,485,760 bytes gives 10240 and passes.
        if (fileSize / 1024 > 1024 * 10) {
            LogUtil.b(TAG, "文件过大")
            return false
        }
        return true
    }

    private fun getLocalGpsFile(gpsFile: GpsFile): File {
        // The server-supplied name is used directly as a path under the GPS directory, which is
        // why callers check isInGpsDir.
        val itemFile = File(AssetFileHelper.gpsDir, gpsFile.name)
        return itemFile
    }

    private fun isInGpsDir(file: File): Boolean {
        val basePath = File(AssetFileHelper.gpsDir, "").canonicalPath
        // Appending the separator means that neither the directory itself nor a sibling whose name
        // merely starts with the directory's name counts as inside.
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

}
