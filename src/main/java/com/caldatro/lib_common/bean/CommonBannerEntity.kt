/*
 * Same banner record shape as BannerEntity, but content is a structured BannerItem rather than a
 * string.
 */
package com.caldatro.lib_common.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CommonBannerEntity(
    val appName:String?,
    val appPlatform:String?,
    val bannerName:String?,
    val content: BannerItem?,
    val startTime:String?,
    val endTime:String?,
    val id:Long?,
)
