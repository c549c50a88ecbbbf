/*
 * Gson-mapped pair of a user id and a target weight, both kept as strings.
 */
package com.caldatro.module_home.bean

import com.google.gson.annotations.SerializedName

data class TargetWeight(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("targetWeight")
    val targetWeight: String
)
