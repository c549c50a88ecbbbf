/*
 * Holds the SpO2 card's display data together with a nullable bar data set.
 */
package com.caldatro.module_home.homeV2.widget

data class Spo2Widget(
    val homeCardData: HomeCardData,
    val barDataSet: BarDataSet?,
) : WidgetModel
