package com.caldatro.module_device.v2.bean

import java.io.File

/**
 * One file of a multi-file map push, with totals for overall progress.
 */
data class MapFilePushInfo(
    val file: File,     //文件
    val index: Int,     //地图File数组 的 第几个文件
    val fileSize: Long, //文件大小
    val aggregateSize: Long   //完整地图File数组 文件总体大小
)
