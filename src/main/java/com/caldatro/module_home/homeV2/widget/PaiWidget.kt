/*
 * Holds the PAI card's display data together with a nullable bar data set.
 */
package com.caldatro.module_home.homeV2.widget

data class PaiWidget(
    val homeCardData: HomeCardData,
    val barDataSet: BarDataSet?,
) : WidgetModel
