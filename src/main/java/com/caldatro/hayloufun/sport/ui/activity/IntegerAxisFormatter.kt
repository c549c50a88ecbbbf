package com.caldatro.hayloufun.sport.ui.activity

import app.format.AxisValueFormatter

class IntegerAxisFormatter(private val maxValue: Int) : AxisValueFormatter() {
    override fun format(value: Float): String {
        // The label is maxValue minus value, truncated. For example, 100 and 30.5 gives 69.
        return (maxValue - value).toInt().toString()
    }
}
