/*
 * A parcelable record of one offline map: its name, its center as text with a radius, its size and
 * its file path.
 */
package com.caldatro.module_device.v2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfflineMapInfo(
    val name: String,
    val centerLatLng: String,
    val radius: Int,
    val size: Long,
    val filePath: String,
    val isOnlineData: Boolean = false, // true 为在线数据， false 为本地数据
    val city: String? = null, // 城市字段，可为 null
): Parcelable
