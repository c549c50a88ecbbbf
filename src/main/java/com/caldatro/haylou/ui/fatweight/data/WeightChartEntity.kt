/*
 * Groups the chart inputs: BMI and weight history, target weight as text, and the scale, all
 * mutable and nullable.
 */
package com.caldatro.haylou.ui.fatweight.data

data class WeightChartEntity(
        var bmiHistory: List<BmiChartDataEntity>?, //历史记录的bmi
        var weightHistory: List<WeightChartDataEntity>?, //历史记录的体重
        var targetWeight: String?,  //目标体重
        var scales: WeightScaleEntity?
)
