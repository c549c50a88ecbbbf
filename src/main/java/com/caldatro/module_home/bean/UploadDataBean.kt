/*
 * Pairs a type string with an untyped record list, and Gson writes both under the same key names.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class UploadDataBean(
    @SerializedName("dataType")
    val dataType: String,  // 数据类型
    @SerializedName("deviceData")
    val deviceData: List<Any>  // 数据
)
