/*
 * Gson maps a page of health analysis records plus its total, size and current fields, each null
 * when absent.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class HealthAnalysisListResponse(
    @SerializedName("records")
    val records: List<UploadHealthAnalysisBean>?,

    @SerializedName("total")
    val total: Int?,

    @SerializedName("size")
    val size: Int?,

    @SerializedName("current")
    val current: Int?
)
