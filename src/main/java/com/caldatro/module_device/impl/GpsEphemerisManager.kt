/*
 * Turns a downloaded ephemeris file into an Ephemeris with start and end times in seconds, and
 * fetches such files. getSyncEphemerisInfo first tries, for PRISAVAN types only, the file path
 * stored in mmkv: it parses that file with readEphemerisFile and checks the result against the
 * clock. Otherwise it picks a URL by OEM and GPS type and downloads into the app cache directory
 * while suspended. It then stores the resulting path under the same key for the next call. Cached
 * files that are expired or too far from their start time are deleted before a new download.
 */
package com.caldatro.module_device.impl

import app.wrapper.LockedMapCallback
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_service.bean.Ephemeris
import com.caldatro.lib_service.bean.EphemerisGpsType
import com.caldatro.lib_service.bean.EphemerisOemType
import com.caldatro.lib_service.bean.EphemerisType
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_device.util.ext.putValue
import com.brarivia.lib_base.ext.formatMillis
import app.file.FileUtils2
import loader.BannerImageLoader
import rf.LogExporter
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine

object GpsEphemerisManager {
    @JvmStatic
    fun readEphemerisFile(type: EphemerisType,filePath: String):Ephemeris?{
        val file = File(filePath)
        if(file.isFile){
            val bytes = FileInputStream(filePath).use { it.readBytes() }
            if(bytes.size > 100){
                var year = bytes[30]
                // The four bytes at offsets 31 to 34 form a big-endian signed int, widened to Long
                // before any offsets are added.
                var GPSTime = ByteBuffer.wrap(bytes.sliceArray(31..34)).order(ByteOrder.BIG_ENDIAN).int.toLong()
                var predictDays = bytes[35]
                var predictInvl = bytes[36]
                // Length of one prediction interval in seconds, the byte times 3600; for example,
                // predictInvl 24 gives 86400.
                val dayInSeconds = 3600 * predictInvl
                //星历文件起始时间戳秒为单位，utc
                when(year){
                    // Year byte 2 or 3 adds its own offset; any other value adds nothing here.
                    2.toByte()->{
                        GPSTime += 619315200
                    }
                    3.toByte()->{
                        GPSTime += 820108814
                    }
                }
                // This common offset is applied after the year case; for example, year byte 2 and
                // raw value 1000 give 1000 + 619315200 + 315964782 = 935280982.
                GPSTime += 315964800-18
                // With 86400-second intervals and predictDays 7, the end time is start plus
                // 604800, and the other time is start plus 518400, one interval earlier.
                return Ephemeris(type,filePath,GPSTime,GPSTime + (dayInSeconds * predictDays),GPSTime + (dayInSeconds * (predictDays - 1)))
            }
        }
        return null
    }
    //获取星历
    suspend fun getSyncEphemerisInfo(type: EphemerisType):Ephemeris? {
        var ephemeris: Ephemeris? = null
        val oemType = type.omeType
        val gpsType = type.gpsType
        val key = "Ephemeris_${oemType}_$${gpsType}"
        // Only PRISAVAN files are reused from cache; every other type always downloads.
        if(oemType == EphemerisOemType.PRISAVAN){
            val filePath = mmkv.decodeString(key, "")
            if(!filePath.isNullOrEmpty()){
                val ephemerisInLocal = readEphemerisFile(type,filePath)
                if (ephemerisInLocal!=null){
                    // Current time in whole seconds, taken one second back.
                    val curMills = (System.currentTimeMillis() - 1000) / 1000
                    val diff = abs(curMills - ephemerisInLocal.startTimeSecond)
                    // The cache is rejected once the end time has passed, or when the current time
                    // is more than 360 seconds from the file start in either direction. The file
                    // is then deleted and execution continues to the download below.
                    if (curMills > ephemerisInLocal.deadTimeSecond || diff > 360) {
                        val deadTime = (ephemerisInLocal.deadTimeSecond * 1000).formatMillis()
                        val startTime = (ephemerisInLocal.startTimeSecond * 1000).formatMillis()
                        LogExporter.writeLog("本地缓存的 $type ephemeris 已失效 $deadTime ，开始时间是 $startTime",4)
                        FileUtils2.deleteFile(FileUtils2.toFile(filePath))
                    }else{
                        val deadTime = (ephemerisInLocal.deadTimeSecond * 1000).formatMillis()
                        val startTime = (ephemerisInLocal.startTimeSecond * 1000).formatMillis()
                        LogExporter.writeLog("从本地缓存读取 $type ephemeris 失效时间是 $deadTime ，开始时间是 $startTime",4)
                        return ephemerisInLocal
                    }
                }
            }
        }
        // Suspends until LockedMapCallback, given the type and this continuation, resumes it; the
        // resumed value becomes the result, and a null result skips storing the path.
        ephemeris = suspendCancellableCoroutine { continuation ->
            var path = if (oemType == EphemerisOemType.PRISAVAN) {
                // The download host depends on the stored login country code, which defaults to CN
                // when unset.
                val loginCountryCode = mmkv.decodeString("login_countryCode", "CN")
                val gpsEphemerisSuffix = when (gpsType) {
                    EphemerisGpsType.GPS -> "f1e1G7.pgl"
                    EphemerisGpsType.BDS -> "f1e1C7.pgl"
                    EphemerisGpsType.QZSS -> "f1e1J7.pgl"
                    EphemerisGpsType.R -> "f1e1R7.pgl"
                    EphemerisGpsType.E -> "f1e1E7.pgl"
                    else -> ""
                }
                if (loginCountryCode == "CN") "https://starcourse.rx-networks.cn/ACCESS_KEY/$gpsEphemerisSuffix" else "https://starcourse.location.io/ACCESS_KEY/$gpsEphemerisSuffix"
            } else {
                val gpsEphemerisSuffix = when (gpsType) {
                    EphemerisGpsType.GPS -> "f1e1G3.pgl"
                    EphemerisGpsType.BDS -> "f1e1C3.pgl"
                    EphemerisGpsType.QZSS -> "f1e1J3.pgl"
                    EphemerisGpsType.E -> "f1e1E3.pgl"
                    else -> ""
                }
                "https://cdn.example/agps/$gpsEphemerisSuffix"
            }
            // Keeps the last slash plus the file name, for example "/f1e1G7.pgl", so the local
            // path is the cache directory followed by that name.
            val substring = path.substring(path.lastIndexOf("/"))
            val filePath = "${HyApplication.mApp.cacheDir.absolutePath}$substring"
            // Any earlier file with the same name is removed before downloading into it.
            FileUtils2.deleteFile(FileUtils2.toFile(filePath))
            // The timestamp query is added after the save path is built, so it changes the request
            // URL but not the local file name.
            path = "$path?ts=" + System.currentTimeMillis()
            LogExporter.writeLog("downloadGpsEphemeris $path $filePath",4)
            BannerImageLoader.download(
                downloadUrl = path,
                savePath = filePath,
                callback = LockedMapCallback(type,continuation)
            )
        }
        ephemeris?.let { putValue(key,it.filePath)}
        LogExporter.writeLog("从网络获取星历文件 $type $ephemeris",4)
        return ephemeris
    }
}
