/*
 * Holds the sleep card's display data and a nullable SleepDataTable row.
 */
package com.caldatro.module_home.homeV2.widget

import com.caldatro.lib_room.table.SleepDataTable

data class SleepWidget(
    val homeCardData: HomeCardData,
    val sleepDetails: SleepDataTable?,
) : WidgetModel
