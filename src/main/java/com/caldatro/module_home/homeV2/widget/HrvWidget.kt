/*
 * Holds an HRV card's display data with a nullable line data set.
 */
package com.caldatro.module_home.homeV2.widget

data class HrvWidget(
    val homeCardData: HomeCardData,
    val lineDataSet: LineDataSet2?,
) : WidgetModel
