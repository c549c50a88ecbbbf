/*
 * Formats chart axis values as whole numbers, so 72.6 is shown as 73.
 */
package com.caldatro.module_home.v2.weight

import java.text.DecimalFormat

class WeightAxisFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return DecimalFormat("0").format(value)
    }
}
