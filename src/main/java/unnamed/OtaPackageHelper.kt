package unnamed

import app.file.FileUtils2
import com.blankj.utilcode.util.ZipUtils
import app.watch.firmware.FwVersionInfo
import com.caldatro.ota.data.EABleOtaEntity
import com.caldatro.ota.data.PrisaVanLordaNixOtaEntity
import com.evvirio.bluetooth.model.EABleOta
import rf.LogExporter
import com.google.gson.Gson
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType
import java.io.File

/** Small helpers of the watch transfers: a command's bytes from int values, JSON of saved lists, an Apollo (Dongxin) and a PrisaVan OTA package unpacked. */
object OtaPackageHelper {
    /** Set by the application at start; the database's upgrade log line is written only once it is. */
    @JvmField
    var versionConfig: Any? = null

    /** Each value's low 8 bits, in order: toByteArray(0x81, 0x83, 0x01) gives 81 83 01. */
    @JvmStatic
    fun toByteArray(vararg values: Int): ByteArray = ByteArray(values.size) { values[it].toByte() }

    /** The JSON array [json] read as [type] (an array class), as a list; null for null JSON. */
    @JvmStatic
    fun <T> parseJsonList(type: Class<Array<T>>, json: String?): List<T>? = Gson().fromJson(json, type)?.toList()

    @JvmStatic
    fun toJson2(value: Any?): String = Gson().toJson(value)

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
        destDirPath += "/dx"
        // The folder is cleared first so files from an earlier unpack are not picked up.
        FileUtils2.deleteDirectoryByPath(destDirPath)
        FileUtils2.ensureDirectory(destDirPath)
        ZipUtils.unzipFile(filePath, destDirPath)
        val listFiles: List<File?>? = FileUtils2.listAllFilesByPath(destDirPath)
        if (listFiles == null || listFiles.isEmpty()) {
            // An empty unpack sets the list to null, not to an empty list.
            target.otaDataList = null
            return
        }

        listFiles.forEach {
            // Matching is case-insensitive and this AP branch is tested first, so a name
            // containing both "AP" and "R" counts as AP.
            if (it?.exists() == true && it.isFile && it.name.endsWith(
                    ".bin", true
                ) && !it.name.startsWith(".") && it.name.contains(
                    "AP", true
                )
            ) {
                // The name needs an underscore and a "B" before the number, otherwise indexing
                // throws. Example: "AP_B1.5.bin" gives "B1.5" and then 15.
                val split = it.name.split("_")
                val bVV = split[1].replace(".bin", "")
                val v1 = bVV.split("B")[1].toFloat() * 10
                // Only strictly newer versions are kept; an equal version is skipped.
                if (v1.toInt() > v.subVersion) {
                    val ota = EABleOta()
                    ota.setOtaType(EABleOta.OtaType.apollo)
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
                // Example: "R_R2.5.bin" gives "R2.5" and then 25, compared with uiVersion.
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

        // The list may be empty when no file is newer than the device.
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
        // Unlike the apollo case, an empty unpack leaves target.otaDataList untouched.
        if (listFiles == null || listFiles.isEmpty()) return
        val otaDataList = ArrayList<OtaData>()
        listFiles.forEach {
            if (it?.exists() == true) {
                if (it.isFile && it.name.endsWith(".bin", true) && !it.name.startsWith(
                        ".")
                ) {
                    // Case-insensitive prefixes choose the data type; any other .bin file is
                    // ignored.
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
                    // This check is case-sensitive, unlike the others. A later zip overwrites
                    // an earlier one for the same field.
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

        target.otaDataList = otaDataList
    }
}
