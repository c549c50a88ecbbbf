/*
 * One weight record: weight, BMI and fat rate as strings, with a nullable scale.
 */
package com.caldatro.haylou.ui.fatweight.data

data class WeightHistoryEntity(
    val weightId: String,
    val weight: String, //重量
    val scales: WeightScaleEntity?,
    val bmi: String, //bmi
    val fatRate: String, //脂肪率
    val recordTime: Long, //记录时间
    val type: Int, //类型
)
