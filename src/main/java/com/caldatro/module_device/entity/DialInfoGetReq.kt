/*
 * Request body asking for one dial, sent as projectNo and id.
 */
package com.caldatro.module_device.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DialInfoGetReq(@SerializedName("projectNo") val watchNo: String, //手表型号
                          @SerializedName("id") val dialId: String,
)
