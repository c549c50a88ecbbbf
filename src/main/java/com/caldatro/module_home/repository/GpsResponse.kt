package com.caldatro.module_home.repository

import com.google.gson.annotations.SerializedName

/**
 * 请求 GPS 数据成功的结果。
 *
 * * @property navSys 导航系统名称。
 * * @property verTime 数据更新时间。
 * * @property dataType 数据类型，例如 "week"。
 * * @property dataName 数据名称。
 * * @property file 包含GPS文件信息（URL、MD5、大小）的对象。
 */
data class GpsResponse(
    @SerializedName("navSys")
    val navSys: String,
    @SerializedName("verTime")
    val verTime: String,
    @SerializedName("dataType")
    val dataType: String,
    @SerializedName("dataName")
    val dataName: String,
    @SerializedName("file")
    val file: GpsFile2,
) {
    /**
     * This replaces the data-class toString and prints file through GpsFile2's own toString under
     * the label gpsF. As with GpsFile2, Gson can leave these non-null fields null when the JSON
     * omits them.
     */
    override fun toString(): String {
        return "GpsResponse(navSys=$navSys, verTime=$verTime, dataType=$dataType, dataName=$dataName, gpsF=$file)"
    }
}
