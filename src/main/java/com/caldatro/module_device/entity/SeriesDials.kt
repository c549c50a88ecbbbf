/*
 * Holds one dial series: plate type, name and its DialDetail list.
 */
package com.caldatro.module_device.entity

import androidx.annotation.Keep

@Keep
data class SeriesDials(
    val plateType: String,
    val seriesName: String,
    val dialDetails: List<DialDetail>
)
