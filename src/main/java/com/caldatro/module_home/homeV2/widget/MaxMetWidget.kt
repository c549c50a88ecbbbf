/*
 * Holds a max MET card's display data, nullable Vo2MaxTable rows and a nullable line data set.
 */
package com.caldatro.module_home.homeV2.widget

import com.caldatro.lib_room.table.Vo2MaxTable

data class MaxMetWidget(
    val homeCardData: HomeCardData,
    val vo2MaxTables: List<Vo2MaxTable>?,
    val lineDataSet: LineDataSet2?,
) : WidgetModel
