/*
 * Holds one titled percentage entry with its progress color and a background color that defaults
 * to backgroundDivider.
 */
package com.caldatro.hayloufun.sport.v2.bean

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.brarivia.hayloufun.R

data class HeartPercentage(
    @StringRes val titleRes: Int,
    val percentage: Int,
    @ColorRes val progressColor: Int,
    @ColorRes val bgColor: Int = R.color.backgroundDivider,
)
