/*
 * Request body naming a project and its version, sent with Gson field names.
 */
package com.caldatro.module_device.entity

import com.google.gson.annotations.SerializedName

data class LanguageReq(
    @SerializedName("projectNo") val projectNo: String,
    @SerializedName("projectVersionNo") val projectVersionNo: String,
    )
