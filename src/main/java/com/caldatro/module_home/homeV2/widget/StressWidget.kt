/*
 * Holds the stress card's shared card data together with an optional bar data set.
 */
package com.caldatro.module_home.homeV2.widget

data class StressWidget(
    val homeCardData: HomeCardData,
    val barDataSet: BarDataSet?,
) : WidgetModel
