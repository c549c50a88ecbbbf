/*
 * Pairs dial details with a hasLikeDial flag, and @Keep preserves it through code shrinking.
 */
package com.caldatro.module_device.entity

import androidx.annotation.Keep

@Keep
data class AllDials(
    val dialDetails: List<DialDetail>,
    val hasLikeDial: Boolean
)
