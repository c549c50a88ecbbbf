/*
 * Model for the calorie home card: card data, optional bar chart, target progress.
 */
package com.caldatro.module_home.homeV2.widget

data class CalorieWidget(
    val homeCardData: HomeCardData,
    val barDataSet: BarDataSet?,
    val isShowBar: Boolean,
    val targetProgress: Float
) : WidgetModel
