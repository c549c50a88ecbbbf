/*
 * Holds the current time, an optional EPO time that may be null, and a list of EPO URIs.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.gps

import android.net.Uri

data class FcGpsEpoInfo(
    val currentTime: Long,
    val epoTime: Long?,
    val epoUris: List<Uri>
)
