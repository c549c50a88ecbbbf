/*
 * Plain record for one banner whose content is a raw string; every field is nullable.
 */
package com.caldatro.lib_common.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class BannerEntity(
    val appName:String?,
    val appPlatform:String?,
    val bannerName:String?,
    val content:String?,
    val startTime:String?,
    val endTime:String?,
    val id:Long?,
)
