/*
 * Holds top-level helpers for logging and for unpacking an OTA package into the paths an update
 * entity needs. parseLordaNixOtaFiles extracts the archive next to the package and records the
 * path of each known file on the entity.
 */
package com.caldatro.module_device.util.ext

import com.blankj.utilcode.util.ZipUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.ota.data.LordaNixOtaEntity
import com.blankj.utilcode.util.FileUtils
import logging.LogUtil

var print: Boolean = false

/**
 * 日志操作对象
 */
var operateLogger: HyApplication.OtaLogger? = null

/**
 * 将元素追加到StringBuilder，有转换方法时优先使用转换结果
 */
fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    // A transform, when present, decides the text. Otherwise text types are appended directly, and
    // a null element appends "null".
    when {
        transform != null -> builder.append(transform(element))
        element == null || element is CharSequence -> builder.append(element as CharSequence?)
        element is Char -> builder.append(element)
        else -> builder.append(element.toString())
    }
}

/**
 * 存在日志操作对象时输出Token拦截日志
 */
fun logTokenInterceptor(msg: String) {
    if (operateLogger != null) {
        // The message goes through LogUtil under a fixed tag, not through operateLogger itself.
        LogUtil.log("http_TokenInterceptor", msg)
    }
}

/**
 * 解压SiFLi升级包，并将各文件路径写入升级实体
 */
fun parseLordaNixOtaFiles(entity: LordaNixOtaEntity, otaFilePath: String) {
    val file = FileUtils.getFileByPath(otaFilePath)
    val dirPath = "${file?.parent}/lordanix"
    // Clearing the folder first keeps files left from an earlier extraction from being picked up.
    FileUtils.delete(dirPath)
    FileUtils.createOrExistsDir(dirPath)
    ZipUtils.unzipFile(otaFilePath, dirPath)
    val files = FileUtils.listFilesInDir(dirPath)
    if (!files.isNullOrEmpty()) {
        for (item in files) {
            if (item.exists()) {
                // Only these four names are recognized. Any path whose file is absent keeps its
                // previous value on the entity, and other files are ignored.
                when (item.name) {
                    "ctrl_packet.bin" -> entity.initFilePath = item.absolutePath
                    "outres.bin" -> entity.resFilePath = item.absolutePath
                    "outcom_app.bin" -> entity.hCpuFilePath = item.absolutePath
                    "outfont.bin" -> entity.fontFilePath = item.absolutePath
                    else -> {}
                }
            }
        }
    }
}
