/*
 * A parcelable wrapper that passes a whole list of offline map entries as one object.
 */
package com.caldatro.module_device.v2.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfflineMapList(
    val offlineMapList : List<OfflineMapInfo>
) : Parcelable
