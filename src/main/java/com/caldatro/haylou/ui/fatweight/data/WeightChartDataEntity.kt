/*
 * Holds one chart point: a weight as a Float, its record time and the scale.
 */
package com.caldatro.haylou.ui.fatweight.data

data class WeightChartDataEntity(
        val weight: Float,  //体重
        val recordTime: Long,   //记录时间
        val scales:WeightScaleEntity
)
