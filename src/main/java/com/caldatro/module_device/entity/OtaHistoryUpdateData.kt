/*
 * Records one device OTA update: device details, current and target versions and files, the target
 * file's MD5 and a timestamp.
 */
package com.caldatro.module_device.entity

data class OtaHistoryUpdateData(
    val deviceId: String,
    val projectNo: String,
    val deviceType: String,
    val deviceModel: String,
    val currentVersionNo: String,
    val currentVersionFile: String,
    val targetVersionNo: String,
    val targetVersionFile: String,
    val targetVersionFileMD5: String,
    val timeStamp: Long
)
