/*
 * Groups a series name with its liked dial details, kept from code shrinking.
 */
package com.caldatro.module_device.entity

import androidx.annotation.Keep

@Keep
data class LikeDials(val seriesName: String, val showLikeDialDetails: MutableList<DialDetail>)
