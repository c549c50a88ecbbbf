/*
 * Unpacks OTA firmware packages and sorts the extracted files into per-device update entities,
 * alongside small JSON, byte and argument-check helpers. Each fill method unzips the package into
 * its own folder beside the archive (dx, prisavan or sma), deleting that folder first. It then
 * sorts files by name prefix, substring and extension and stores bytes or paths on the target
 * entity. The apollo path also compares version numbers parsed from file names with the device's
 * FwVersionInfo. As an AiOrderListener, the instance turns an order result into a subscription
 * type and validity window for BluetoothSDK.
 */
package unnamed

import android.text.TextUtils
import app.fenvabex.FenvaBex
import app.file.FileUtils2
import app.watch.firmware.FwVersionInfo
import ai.order.AiOrderListener
import com.evvirio.bluetooth.model.EABleOta
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prisavan.ai.model.AiOrderInfo
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType
import com.caldatro.haylou.app.HyApplication
import com.caldatro.ota.data.EABleOtaEntity
import com.caldatro.ota.data.PrisaVanLordaNixOtaEntity
import com.caldatro.ota.data.SmaOtaEntity
import java.io.File
import java.io.IOException
import rf.LogExporter

class OtaPackageHelper : AiOrderListener {

    companion object {

        @JvmField
        var versionConfig: HyApplication.EmptyCallback? = null

        @JvmStatic
        fun toByteArray(vararg bytes: Int): ByteArray {
            val array = ByteArray(bytes.size)
            for (i in array.indices)
                // Each Int keeps only its low 8 bits, so 0xFF becomes -1 and 256 becomes 0.
                array[i] = bytes[i].toByte()
            return array
        }

        @JvmStatic
        fun checkSizeAndStep(size: Int, step: Int) {
            require(size > 0 && step > 0) {
                // When size equals step, a single-value message is used: size 0, step 0 gives the
                // "size 0" text, while size 0, step 5 names both values; require throws
                // IllegalArgumentException.
                if (size != step) "Both size $size and step $step must be greater than zero."
                else "size $size must be greater than zero."
            }
        }

        @JvmStatic
        fun <T> parseJsonList(classOf: Class<Array<T>>, jsonStr: String?): List<T>? {
            if (TextUtils.isEmpty(jsonStr)) {
                // Null or empty input gives null, not an empty list.
                return null
            }
            val gson = Gson()
            var arr: Array<T>? = null
            try {
                arr = gson.fromJson(jsonStr, classOf)
            } catch (e: Exception) {
                // A parse error is only printed, leaving arr null, so the caller gets null just as
                // for the literal JSON "null".
                e.printStackTrace()
            }
            return arr?.asList()
        }

        /**
         * @param o 数据列表
         * @return json 字符串
         */
        @JvmStatic
        fun toJson2(o: List<*>?): String {
            return GsonBuilder().disableHtmlEscaping().create().toJson(o)
        }

        /**
         * 解压 apollo 升级包，挑出版本高于当前版本的 AP 固件和 R 资源文件
         */
        @JvmStatic
        fun fillApolloOtaEntity(
            target: EABleOtaEntity, otaFilePath: String, v: FwVersionInfo
        ) {
            val list = ArrayList<EABleOta>()
            val filePath = otaFilePath
            var destDirPath = FileUtils2.toFile(filePath)?.parent
            // Wiping and recreating this folder keeps files from an earlier extraction out of the
            // new list.
            destDirPath += "/dx"
            FileUtils2.deleteDirectoryByPath(destDirPath)
            FileUtils2.ensureDirectory(destDirPath)
            ZipUtils.unzipFile(filePath, destDirPath)
            val listFiles: List<File?>? = FileUtils2.listAllFilesByPath(destDirPath)
            if (listFiles == null || listFiles.isEmpty()) {
                // An empty extraction clears otaDataList to null, whereas the other fill methods
                // leave the target untouched.
                target.otaDataList = null
                return
            }

            listFiles.forEach {
                // The AP test runs first, so a name containing both "AP" and "R"
                // (case-insensitive) is only treated as AP firmware.
                if (it?.exists() == true && it.isFile && it.name.endsWith(
                        ".bin", true
                    ) && !it.name.startsWith(".") && it.name.contains(
                        "AP", true
                    )
                ) {
                    val split = it.name.split("_")
                    val bVV = split[1].replace(".bin", "")
                    // The second underscore part minus ".bin" is the version token; for
                    // "AP_B1.3.bin", bVV is "B1.3", the text after "B" is 1.3, and ×10 truncated
                    // gives 13, which is compared with subVersion.
                    val v1 = bVV.split("B")[1].toFloat() * 10
                    // The comparison is strictly greater, so an equal version is skipped and only
                    // logged.
                    if (v1.toInt() > v.subVersion) {
                        val ota = EABleOta()
                        ota.setOtaType(EABleOta.OtaType.apollo)
                        // The whole file is read into memory.
                        ota.setFileBytes(it.readBytes())
                        ota.setVersion(bVV)
                        ota.setPop(true)
                        list.add(ota)
                    } else {
                        LogExporter.writeLog(
                            "AP版本命中没有更新,忽略此文件 $bVV $v"
                        )
                    }
                } else if (it?.exists() == true && it.isFile && it.name.endsWith(
                        ".bin", true
                    ) && !it.name.startsWith(".") && it.name.contains(
                        "R", true
                    )
                ) {
                    val split = it.name.split("_")
                    val bVV = split[1].replace(".bin", "")
                    // Every "R" is removed before parsing; "UI_R2.5.bin" gives bVV "R2.5", which
                    // becomes 25 and is compared with uiVersion.
                    val v1 = bVV.replace("R", "").toFloat() * 10
                    if (v1.toInt() > v.uiVersion) {
                        val ota = EABleOta()
                        ota.setOtaType(EABleOta.OtaType.res)
                        ota.setFileBytes(it.readBytes())
                        ota.setVersion(bVV)
                        ota.setPop(true)
                        list.add(ota)
                    } else LogExporter.writeLog(
                            "uiVersion 版本命中没有更新,忽略此文件 $bVV $v"
                        )
                }
            }

            // If no file passes, this stores an empty list, not null.
            target.otaDataList = list
        }

        @JvmStatic
        fun fillPrisaVanOtaEntity(target: PrisaVanLordaNixOtaEntity, otaFilePath: String) {
            var destDirPath = FileUtils2.toFile(otaFilePath)?.parent
            destDirPath += "/prisavan"
            FileUtils2.deleteDirectoryByPath(destDirPath)
            FileUtils2.ensureDirectory(destDirPath)
            ZipUtils.unzipFile(otaFilePath, destDirPath)
            val listFiles: List<File?>? = FileUtils2.listAllFilesByPath(destDirPath)
            // An empty extraction returns without touching target, so its earlier fields stay.
            if (listFiles == null || listFiles.isEmpty()) return
            val otaDataList = ArrayList<OtaData>()
            listFiles.forEach {
                if (it?.exists() == true) {
                    if (it.isFile && it.name.endsWith(".bin", true) && !it.name.startsWith(
                            ".")
                    ) {
                        // Prefixes ignore case; a .bin file with no matching prefix is dropped.
                        if (it.name.startsWith("core", true)) {
                            otaDataList.add(
                                OtaData(OtaDataType.Platform, it.readBytes())
                            )
                        } else if (it.name.startsWith("pic", true)) {
                            otaDataList.add(
                                OtaData(OtaDataType.Picture, it.readBytes())
                            )
                        } else if (it.name.startsWith("TouchPanel", true)) {
                            otaDataList.add(
                                OtaData(OtaDataType.TouchPanel, it.readBytes())
                            )
                        }
                    }

                    if (it.isFile && it.name.endsWith(".zip", true) && !it.name.startsWith(".")) {
                        // The "diff" match is case-sensitive and the three checks are independent,
                        // so "HS_diff.zip" sets both resDiffPath and fwPath; a later matching file
                        // overwrites an earlier one.
                        if (it.name.contains("diff", false)) {
                            target.resDiffPath = it
                        }
                        if (it.name.startsWith("HS", true)) {
                            target.fwPath = it
                        }
                        if (it.name.startsWith("gps", true)) {
                            target.gpsPath = it
                        }
                    }
                }
            }

            // This is assigned even when it is empty.
            target.otaDataList = otaDataList
        }

        @JvmStatic
        @Throws(IOException::class)
        fun fillSmaOtaEntity(target: SmaOtaEntity, otaFilePath: String) {
            // The ".zip" test is case-sensitive, so "FW.ZIP" goes to the else branch as a raw
            // firmware path.
            if (otaFilePath.endsWith(".zip", false)) {
                var destDirPath = FileUtils2.toFile(otaFilePath)?.parent
                destDirPath += "/sma"
                FileUtils2.deleteDirectoryByPath(destDirPath)
                FileUtils2.ensureDirectory(destDirPath)
                ZipUtils.unzipFile(otaFilePath, destDirPath)
                val listFiles: List<File?>? = FileUtils2.listAllFilesByPath(destDirPath)
                if (listFiles == null || listFiles.isEmpty()) return
                listFiles.forEach {
                    if (it?.exists() == true) {
                        if (it.isFile && it.name.endsWith(".bin", true) && !it.name.startsWith(".")) {
                            // "ui" is checked before "brand"; a name containing both sets only
                            // uiPath.
                            if (it.name.contains("ui", true)) {
                                target.uiPath = it.absolutePath
                            } else if (it.name.contains("brand", true)) {
                                target.brandPath = it.absolutePath
                            }
                        } else
                            if (it.isFile && it.name.endsWith(".ufw", true) && !it.name.startsWith(".")) {
                                // With several .ufw files, the last one listed wins.
                                target.fwPath = it.absolutePath
                            }
                    }
                }
            } else {
                // A non-zip path is stored as-is without checking that the file exists.
                target.fwPath = otaFilePath
            }
        }
    }

    override fun onOrder(info: AiOrderInfo) {
        // 播报次数小于 0 时按订单类型映射订阅类型
        val type = if (info.voiceBroastCount < 0) {
            // Example: broadcast count -1 and order type 1 give type 3; a broadcast count of 0 or
            // more always gives 1.
            if (info.type == 0) 2
            else if (info.type == 1) 3
            else if (info.type == 2) 4
            else 0
        } else 1
        // 截止时间无效时订阅类型为 0
        val finalType = if (info.validTo <= 0) 0 else type
        // Both times are multiplied by 1000 before the call; with validTo 0, type 3 still becomes
        // 0 here.
        BluetoothSDK.setAiSubscriptionInfo(
            finalType, info.validFrom * 1000, info.validTo * 1000, info.voiceBroastCount
        )
    }

    override fun onError(code: Int, msg: String?) {
        // On failure nothing is sent to BluetoothSDK; the error is only logged.
        FenvaBex.logError("FenvaBex", "【设备请求】获取订单信息失败：${code}, msg: $msg")
    }
}
