/*
 * Home model that pairs step card info with a list of activity cards, empty by default.
 */
package com.caldatro.module_home.homeV2.widget

data class DailyActivitiesWidget(
    val stepCardInfo: StepCardInfo = StepCardInfo(-1, 100),
    val cardList: List<CardInfo> = emptyList()
) : WidgetModel
