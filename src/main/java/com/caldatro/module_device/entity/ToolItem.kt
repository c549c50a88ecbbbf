/*
 * Pairs a drawable and a string resource id with an EnumTool value.
 */
package com.caldatro.module_device.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolItem(
    @DrawableRes val iconId: Int,
    @StringRes val nameId: Int,
    val enumTool: EnumTool
)
