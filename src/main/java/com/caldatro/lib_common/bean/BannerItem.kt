/*
 * Mutable holder for one banner item's type, url and link url, each nullable.
 */
package com.caldatro.lib_common.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BannerItem(
    var type: String?,
    var url: String?,
    var linkUrl: String?
)
