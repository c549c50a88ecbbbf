/*
 * Pairs the target weight with the latest weight record.
 */
package com.caldatro.module_home.v2.weight.bean

data class WeightLatestInfo(
    val targetWeight: Float,
    val currentWeight: WeightItem
)
