package unnamed

import app.file.FileUtils2
import com.blankj.utilcode.util.ZipUtils
import com.caldatro.ota.data.PrisaVanLordaNixOtaEntity
import com.google.gson.Gson
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaData
import com.prisavan.sdk.bluetoothsdk.interfaces.ota.OtaDataType
import java.io.File

/** Small helpers of the watch transfers: a command's bytes from int values, JSON of saved lists, a PrisaVan OTA package unpacked. */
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
