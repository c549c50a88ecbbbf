/*
 * Formats chart values with no decimals using DecimalFormat's half-even rounding, so 2.5 shows as
 * 2 and 3.5 as 4.
 */
package com.caldatro.hayloufun.sport.v2.view

import java.text.DecimalFormat
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Y轴标签值格式化器
 */
class IntegerValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return DecimalFormat("0").format(value) // 去掉小数点，直接显示为整数
    }
}
