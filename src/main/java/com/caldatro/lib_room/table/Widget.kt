/*
 * Describes one widget slot by position index, tag, content type, display style and color, with
 * JSON keys fixed by @SerializedName.
 */
package com.caldatro.lib_room.table

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Widget(
    @SerializedName("index")
    val index: Int,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("type")
    val type: WidgetType,
    @SerializedName("style")
    val style: WidgetStyle,
    @SerializedName("color")
    val color: Int = -1

) : Serializable
