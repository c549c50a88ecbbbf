package com.caldatro.hayloufun.sport.v2.view

import java.text.DecimalFormat
import app.format.c

/**
 * Y轴标签值格式化器
 */
class IntegerValueFormatter : c() {
    /**
     * Pattern "0" uses half-even rounding, e.g. 2.5 → "2" and 3.5 → "4".
     */
    override fun b(value: Float): String {
        return DecimalFormat("0").format(value) // 去掉小数点，直接显示为整数
    }
}
