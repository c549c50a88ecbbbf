/*
 * Parcelable value holding one advertisement's start and end dates, resource path, click link and
 * id.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * localFilePath and isVideo are var, so they can change after construction.
 */
@Parcelize
data class AdvertisementConfigEntity(
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val resourcePath: String = "",
    var localFilePath: String = "",
    var isVideo: Boolean = false,
    val clickLinkUrl: String = "",
    val advertisementId: Long = 0L
) : Parcelable
