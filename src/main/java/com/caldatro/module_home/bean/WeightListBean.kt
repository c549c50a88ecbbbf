/*
 * Gson-mapped page of weight records with the total record count and the page number and page
 * size.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class WeightListBean(
    @SerializedName("list") val list: List<WeightItemBean>?,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("pageNum") val pageNum: Int,
    @SerializedName("pageSize") val pageSize: Int,
)
