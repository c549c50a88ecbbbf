package com.caldatro.hayloufun.sport.v2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 轨迹路径信息
 * @param name 轨迹名称
 * @param filePath 轨迹文件路径
 * @param fileSize 轨迹文件大小
 * @param city 轨迹城市
 * @param routeFilePath 轨迹路线文件路径
 * @param distance 轨迹距离
 */
@Keep
@Parcelize
data class TrackPathBean(
    val name: String,
    val filePath: String,
    val fileSize: Long,
    val city: String?,
    val routeFilePath: String?=null,
    val distance: Double?
) : Parcelable
