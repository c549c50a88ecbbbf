/*
 * Carries a set of display settings that Gson maps to and from JSON under the listed keys, and it
 * is Serializable so it can be passed as one object.
 */
package com.caldatro.lib_room.table

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The first three fields default to -1 or empty strings, and the last four default to null.
 */
data class OtherConfig(
    @SerializedName("fontColor")
    val fontColor: Int = -1,
    @SerializedName("dialPlateBg")
    val dialPlateBg: String = "",
    @SerializedName("dialPreview")
    val dialPreview: String = "",

    @SerializedName("styleId")
    val styleId: String? = null,
    @SerializedName("timeStyle")
    val timeStyle: TimeStyle? = null,
    @SerializedName("widgetList")
    val widgetList: List<Widget>? = null,
    @SerializedName("timeColorList")
    val timeColorList: List<Int>? = null
) : Serializable
