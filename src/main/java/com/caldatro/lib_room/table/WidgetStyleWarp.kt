/*
 * Pairs a widget type and style with a drawable resource id.
 */
package com.caldatro.lib_room.table

import androidx.annotation.DrawableRes

data class WidgetStyleWarp(val type: WidgetType, val style: WidgetStyle, @DrawableRes val resId: Int)
