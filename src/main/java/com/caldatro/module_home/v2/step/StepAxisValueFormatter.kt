/*
 * Formats right-axis step counts: 1000 and above become thousands with a k suffix (3000 → 3k, 2500
 * → 2.5k); smaller values print as whole numbers.
 */
package com.caldatro.module_home.v2.step

import java.text.DecimalFormat

class StepAxisValueFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val r = if (value >= 1000) {
            // 大于1000显示 $k
            val k = value / 1000
            if (k % 1 == 0f) {
                "${k.toInt()}k"
            } else {
                String.format("%.1fk", k)
            }
        } else {
            // 小于1000直接显示原数字
            DecimalFormat("0").format(value)
        }
        return r
    }

}
