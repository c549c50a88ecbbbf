/*
 * Supplies fixed inspector metadata named narrowContent with only maxContentWidth, always null,
 * and no colors.
 */
package com.caldatro.compose.modifiers

import androidx.compose.ui.platform.InspectorInfo

class NarrowContentInfo : Function1<InspectorInfo, Unit> {
    override fun invoke(isDebugInspectorInfoEnabled: InspectorInfo) {
        isDebugInspectorInfoEnabled.run {
            name = "narrowContent"
            properties["maxContentWidth"] = null
        }
    }
}
