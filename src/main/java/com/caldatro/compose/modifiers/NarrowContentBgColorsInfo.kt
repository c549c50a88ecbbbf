/*
 * Supplies fixed inspector metadata named narrowContent: maxContentWidth is always null and both
 * colors are Color(0UL), since the class has no fields to report.
 */
package com.caldatro.compose.modifiers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo

class NarrowContentBgColorsInfo : Function1<InspectorInfo, Unit> {
    override fun invoke(isDebugInspectorInfoEnabled: InspectorInfo) {
        isDebugInspectorInfoEnabled.run {
            name = "narrowContent"
            // Same key and value as NarrowContentInfo, so the two report width identically.
            properties["maxContentWidth"] = null
            properties["backgroundColor"] = Color(0UL)
            properties["outerBackgroundColor"] = Color(0UL)
        }
    }
}
