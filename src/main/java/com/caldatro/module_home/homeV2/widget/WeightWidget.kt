package com.caldatro.module_home.homeV2.widget

/**
 * 体重模块数据模型
 */
data class WeightWidget(
    val homeCardData: HomeCardData,
    val weightUpdateTime: Long,
    val hasWeightDevice: Boolean,
    val lineDataSet: LineDataSet2?,
    val isWeightDeviceData: Boolean = false
) : WidgetModel
