/*
 * Holds a list of series dial types as one payload.
 */
package com.caldatro.module_device.entity

import androidx.annotation.Keep
import com.caldatro.module_device.data.SeriesDialType

@Keep
data class DialsTitle(val list: List<SeriesDialType>)
