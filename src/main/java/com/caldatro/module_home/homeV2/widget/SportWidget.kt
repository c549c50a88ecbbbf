/*
 * Holds the latest SportTable row and its LatlngPoint list, both null by default, with no
 * HomeCardData field.
 */
package com.caldatro.module_home.homeV2.widget

import com.caldatro.lib_room.table.SportTable
import com.brarivia.protocol.data.bean.LatlngPoint

data class SportWidget(
    val sportLatest: SportTable? = null,
    val newPoints: List<LatlngPoint>? = null,
) : WidgetModel
