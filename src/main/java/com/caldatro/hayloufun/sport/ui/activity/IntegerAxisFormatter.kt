/*
 * Labels an axis counting down from maxValue; maxValue 10 and value 2.7 give 7.3, shown as 7.
 */
package com.caldatro.hayloufun.sport.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter

class IntegerAxisFormatter(private val maxValue: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return (maxValue - value).toInt().toString()
    }
}
