/*
 * Turns a BES firmware package into a BesOtaEntity whose otaDataList holds one typed item per
 * recognised bin image. A .zip is extracted into a fresh "bes" folder beside it, and each .bin
 * file in it becomes an item. Any other path is read as one packed image: a 256-byte little-endian
 * header, a table of bin entries, the bin payloads at their stated addresses and a 128-byte
 * footer, parsed into DfuInfo and BinInfo. In both paths getFileType maps a name to a type code,
 * and names it cannot map are dropped. readIntLe, readString and copyRange do the byte reads, and
 * writeIntLe and writeString are the matching writes.
 */
package com.caldatro.module_device.setting.viewmodel

import android.util.Log
import applog.AppLogger
import com.blankj.utilcode.util.ZipUtils
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.ota.data.BesOtaEntity
import app.file.FileUtils2 as FileHelper
import rf.LogExporter
import com.caldatro.module_device.entity.DeviceOtaInfo as OtaInfo
import java.io.File

/**
 * bes 设备升级文件解析
 */
object BesOtaUtils {

    private val HEX_CHAR = "0123456789ABCDEF".toCharArray()

    /**
     * Parsed header and footer of a packed image. parseOtaFile sets every lateinit field together,
     * so reading one before that, toString included, throws.
     */
    class DfuInfo {
        /** 名称 */
        lateinit var name: String

        /** 作者 */
        lateinit var author: String

        /** 版本 */
        lateinit var version: String

        var subCode: Int = 0
        var crc16: Int = 0
        var length: Int = 0
        lateinit var reserve: ByteArray
        lateinit var footerVersion: String
        lateinit var binInfos: ArrayList<BinInfo>

        override fun toString(): String {
            return "DfuInfo(" +
                    "name='$name', " +
                    "author='$author', " +
                    "version='$version', " +
                    "subCode=$subCode, " +
                    "crc16=$crc16, " +
                    "length=$length, " +
                    "reserve=${reserve.contentToString()}, " +
                    "footerVersion='$footerVersion', " +
                    "binInfos=$binInfos" +
                    ")"
        }
    }

    /**
     * One entry of the bin table. equals and hashCode use only crc16, addr, size and name, so two
     * entries with the same header but different binBytes compare equal.
     */
    class BinInfo {
        var crc16: Int = 0
        var addr: Int = 0
        var size: Int = 0
        var name: String = ""
        var binBytes: ByteArray? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BinInfo

            if (crc16 != other.crc16) return false
            if (addr != other.addr) return false
            if (size != other.size) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = crc16
            result = 31 * result + addr
            result = 31 * result + size
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            val binBytesSize: Int? = binBytes?.size
            return "BinInfo(crc16=$crc16, addr=$addr, size=$size, name='$name', binBytesSize=$binBytesSize)"
        }
    }

    /**
     * On the empty-zip, short-file and bad-magic paths the entity is still returned, carrying
     * isDebug but with no otaDataList assigned here.
     */
    fun parseOtaFile(info: OtaInfo?, filePath: String): BesOtaEntity {
        var temp: DfuInfo? = null
        val result = BesOtaEntity()
        // The debug flag is on in a debug app config or when the stored "net_http_log" switch is
        // true, which defaults to false.
        result.isDebug = AppConfig.isDebug || CommonUtils.mmkv.decodeBool("net_http_log", false)

        if (filePath.endsWith(".zip")) {
            val file: File? = FileHelper.toFile(filePath)
            val parentPath = "${file?.parent}/bes"
            // Clearing the folder first keeps bins from an earlier extraction out of this
            // package's list.
            FileHelper.deleteDirectoryByPath(parentPath)
            FileHelper.ensureDirectory(parentPath)
            ZipUtils.unzipFile(filePath, parentPath)
            val files: MutableList<File>? =
                FileHelper.listAllFilesByPath(parentPath)
            if (files.isNullOrEmpty()) {
                return result
            }
            val otaDataList = ArrayList<BesOtaEntity.OtaItem>()
            // Only regular .bin files (any case) that are not hidden dot-files are used, and each
            // is read fully into memory.
            files.forEach { file1 ->
                if (file1.exists() && file1.isFile && file1.name.endsWith(
                        ".bin", true
                    ) && !file1.name.startsWith(".")
                ) {
                    //读取类型  通过 name 来判断
                    val fileName = file1.name
                    val dfuFileType: Int = getFileType(fileName)
                    if (dfuFileType >= 0) { //合法type
                        val look: BesOtaEntity.OtaItem = BesOtaEntity.OtaItem()
                        look.name = file1.name
                        look.type = dfuFileType
                        look.bytes = file1.readBytes()
                        otaDataList.add(look)
                    } else {
                        "未识别文件类型 ${file1.name}"
                    }
                }
            }
            result.otaDataList = otaDataList
            return result
        }

        val bytes: ByteArray = File(filePath).readBytes()
        // A file of 256 bytes or less cannot hold the fixed header, so temp stays null and the
        // failure branch below returns.
        if (bytes.size > 256) {
            val magic: Int = readIntLe(0, bytes)
            if (magic == 0x1234ABCD) {
                Log.d("ys_ble", "magic校验成功")
                val headCrc = readIntLe(4, bytes) //crc校验 不处理
                val headLen = readIntLe(8, bytes) //len 不处理
                // After the three leading ints the layout is: name at 12 (48 bytes), author at 60
                // (16), version at 76 (24), subCode at 100, crc16 at 104, length at 108, bin count
                // at 112, and 20 reserved bytes at 116.
                val headName = readString(12, 48, bytes)
                val headAuthor = readString(12 + 48, 16, bytes)
                val headVersion = readString(12 + 48 + 16, 24, bytes)
                val headSubCode = readIntLe(12 + 48 + 16 + 24, bytes)
                val dfuCrc16 = readIntLe(12 + 48 + 16 + 24 + 4, bytes)
                val dfuLength = readIntLe(12 + 48 + 16 + 24 + 4 + 4, bytes)
                val binCount: Int = readIntLe(12 + 48 + 16 + 24 + 4 + 4 + 4, bytes)

                val reserve = copyRange(12 + 48 + 16 + 24 + 4 + 4 + 4 + 4, 20, bytes)

                // 开始遍历 bin 文件
                var binCountTemp = binCount

                //准备 bin文件列表
                val binList: ArrayList<BinInfo> = ArrayList<BinInfo>()
                // 读取每个 bin 文件的头信息
                if (binCountTemp > 0) {
                    // The bin table starts right after the 256-byte header, and each entry is 76
                    // bytes (crc16, addr, size, then a 64-byte name). With two bins the second
                    // entry starts at 332, and a count of zero or less skips the table.
                    var currentIndex = 256
                    while (binCountTemp > 0) {
                        val i = BinInfo()
                        i.crc16 = readIntLe(currentIndex, bytes)
                        i.addr = readIntLe(4 + currentIndex, bytes)
                        i.size = readIntLe(4 + 4 + currentIndex, bytes)
                        val bin_name = readString(4 + 4 + 4 + currentIndex, 64, bytes)
                        currentIndex += 12 + 64
                        i.name = bin_name
                        binList.add(i)
                        binCountTemp -= 1
                    }
                    //根据每个bin文件的 addr size 来获取binBytes
                    binList.forEach { binInfo ->
                        val binBytes = copyRange(binInfo.addr, binInfo.size, bytes)
                        binInfo.binBytes = binBytes
                        // crc 校验 test
                        val cTemp = com.evvirio.bluetooth.core_utils.Crc16Utils.crc16(binBytes, binBytes.size, false)
                        // A CRC mismatch is only logged; the bin stays in the list and is still
                        // delivered.
                        if (cTemp != binInfo.crc16) {
                            AppLogger.info("readDfu:BinInfo crc16 不匹配 $cTemp  $binInfo")
                        }
                    }
                }

                //读取footer 信息
                val footer: ByteArray = copyRange(bytes.size - 128, 128, bytes)
                // The footer is the last 128 bytes, with a magic int at 0 and a 24-byte version
                // string at 4. As with the CRC, a magic mismatch is only logged.
                val footerMagic = readIntLe(0, footer)
                val footerVersion = readString(4, 24, footer)
                if (footerMagic == 0x80) {
                    Log.d("ys_ble", "footerMagic: 校验成功")
                } else {
                    AppLogger.info("footerMagic 不匹配 $footerMagic ")
                }
                temp = DfuInfo()
                temp?.name = headName
                temp?.author = headAuthor
                temp?.version = headVersion
                temp?.subCode = headSubCode
                temp?.crc16 = dfuCrc16
                temp?.length = dfuLength
                temp?.reserve = reserve
                temp?.footerVersion = footerVersion
                temp?.binInfos = binList
            } else {
                AppLogger.info("Dfu Head Magic 不匹配")
            }
        }
        if (temp == null) {
            AppLogger.info("dfuInfo 解析失败")
            return result
        }
        LogExporter.writeLog("dfuInfo $temp", 4)
        val otaDataList = ArrayList<BesOtaEntity.OtaItem>()
        // This is the same name-to-type filter as the zip path, but the bytes come from the slices
        // cut out of the packed file above.
        temp?.binInfos?.forEach { binInfo ->
            //读取类型  通过 name 来判断
            val fileName = binInfo.name
            val dfuFileType: Int = getFileType(fileName)
            if (dfuFileType >= 0) { //合法type
                val look: BesOtaEntity.OtaItem = BesOtaEntity.OtaItem()
                look.name = binInfo.name
                look.type = dfuFileType
                look.bytes = binInfo.binBytes
                otaDataList.add(look)
            } else {
                "未识别文件类型 ${binInfo.name}"
            }
        }
        result.otaDataList = otaDataList
        return result
    }

    /**
     * 根据文件名判断 bes 升级文件类型，无法识别时返回 -1
     */
    fun getFileType(fileName: String): Int {
        // Checks run in this order and the first match wins, all ignoring case. Prefixes are
        // tested before substrings, so "font_tp.bin" gives 4 and "boot_tp.bin" gives 8, while
        // "output.bin" contains "tp" and gives 5.
        return if (fileName.startsWith("bes_band", true) || fileName.startsWith(
                "app",
                true
            )
        ) {
            0
        } else if (fileName.startsWith("font", true)) {
            4
        } else if (fileName.startsWith("image", true) || fileName.startsWith(
                "img",
                true
            )
        ) {
            3
        } else if (fileName.contains("boot", true)) {
            8
        } else if (fileName.contains("tp", true)) {
            5
        } else if (fileName.contains("dial", true)) {
            2
        } else if (fileName.contains("language", true)) {
            7
        } else {
            -1
        }
    }

    /**
     * Copies length bytes starting at offset. offset + length must not pass bytes.size, otherwise
     * indexing throws.
     */
    private fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        val result = ByteArray(length)
        (0 until length).forEach { index ->
            result[index] = bytes[offset + index]
        }
        return result
    }

    /**
     * Reads four bytes, lowest first, and masks each with 0xFF so a negative byte does not
     * sign-extend. For example, CD AB 34 12 reads as 0x1234ABCD.
     */
    private fun readIntLe(index: Int, buffer: ByteArray): Int {
        return ((buffer[index + 3].toInt() and 0xFF) shl 24) or
                ((buffer[index + 2].toInt() and 0xFF) shl 16) or
                ((buffer[index + 1].toInt() and 0xFF) shl 8) or
                (buffer[index].toInt() and 0xFF)
    }

    /**
     * Decodes the fixed-width field with the platform default charset and keeps any padding, so
     * names may end in NUL characters. getFileType uses only startsWith and contains, so its
     * matching is unaffected.
     */
    private fun readString(offset: Int, length: Int, bytes: ByteArray): String {
        val result = ByteArray(length)
        (0 until length).forEach { index ->
            result[index] = bytes[offset + index]
        }
        return String(result)
    }

    /**
     * Mirror of readIntLe: 0x1234ABCD is stored as CD AB 34 12 starting at index.
     */
    fun writeIntLe(index: Int, number: Int, buffer: ByteArray) {
        buffer[index + 3] = ((number shr 24) and 0xFF).toByte()
        buffer[index + 2] = ((number shr 16) and 0xFF).toByte()
        buffer[index + 1] = ((number shr 8) and 0xFF).toByte()
        buffer[index] = (number and 0xFF).toByte()
    }

    /**
     * Copies at most length encoded bytes and writes no padding, so bytes past the string keep
     * their old values.
     */
    fun writeString(index: Int, length: Int, string: String, buffer: ByteArray) {
        val stringBytes = string.toByteArray()
        val effectiveLength = stringBytes.size.coerceAtMost(length)
        for (i in 0 until effectiveLength) {
            buffer[index + i] = stringBytes[i]
        }
    }

    /**
     * Plain holder for the four header fields of a bin entry, without payload bytes or value
     * equality.
     */
    class BinRecord(
        var crc16: Int = 0,
        var addr: Int = 0,
        var size: Int = 0,
        var name:String
    )
}
