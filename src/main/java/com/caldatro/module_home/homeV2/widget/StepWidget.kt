package com.caldatro.module_home.homeV2.widget

/**
 * 步数卡片：柱状数据、是否显示柱状图与目标完成度。
 */
data class StepWidget(
        val homeCardData: HomeCardData,
        val barDataSet: BarDataSet?,
        val isShowBar: Boolean,
        val targetProgress: Float
) : WidgetModel
