/*
 * Shows a chart value divided by 100 with two decimals. It is multiplied by 0.6213712 when the
 * stored unit is not unit_km, and Locale.ENGLISH keeps a dot as the decimal separator.
 */
package com.caldatro.hayloufun.sport.ui.activity

import com.caldatro.module_device.util.ext.mmkv
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

class DistanceValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val distance = value / (100.0f)
        var isKM = true
        try {
            isKM = "unit_km" == mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return String.format(Locale.ENGLISH, "%.2f", if (!isKM) {
            // E.g. value 1000 gives 10.0, then 6.213712, shown as 6.21.
            0.6213712f * distance
        } else {
            distance
        })
    }
}
