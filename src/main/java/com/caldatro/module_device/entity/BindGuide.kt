/*
 * Pairs a drawable resource id with a string resource id.
 */
package com.caldatro.module_device.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BindGuide(
    @DrawableRes
    val guideImgRes: Int,
    @StringRes
    val guideStrRes:Int,
)
