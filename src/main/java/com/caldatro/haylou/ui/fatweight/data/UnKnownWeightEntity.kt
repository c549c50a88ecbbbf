/*
 * Holds one weight record: its id, weight, time and optional impedance and scale.
 */
package com.caldatro.haylou.ui.fatweight.data

data class UnKnownWeightEntity(
        val weightId: String, //体重 ID
        val weight: Int, //体重
        val impedance: String?,
        val scales: WeightScaleEntity?,
        val weighingTime: Long //记录时间
)
