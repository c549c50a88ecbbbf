/*
 * Two download failure kinds: one carries the map name, city, result, center point, radius and
 * message; the other only an error text.
 */
package com.caldatro.module_device.v2.bean

import com.yc.nadalsdk.bean.OfflineMapResultAmap

sealed class DownloadError {
    data class DownloadJpgtError(
        val name: String,
        val city: String?,
        val offlineMapResultAmap: OfflineMapResultAmap,
        val centerPoint: String,
        val radius: Int,
        val error: String?
    ) : DownloadError()
    data class OfflineMapResultAmapFail(val error:String) : DownloadError()
}
