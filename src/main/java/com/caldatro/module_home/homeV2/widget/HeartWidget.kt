/*
 * Home model for the heart card: card data and an optional line chart.
 */
package com.caldatro.module_home.homeV2.widget

data class HeartWidget(
    val homeCardData: HomeCardData,
    val lineDataSet: LineDataSet2?
) : WidgetModel
