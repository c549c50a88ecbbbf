package com.caldatro.module_home.v2.weight

import java.text.DecimalFormat

class WeightAxisFormatter : r1.c() {
    /**
     * Whole numbers only. For example, 72.6 is shown as "73". The target line label uses this too.
     */
    override fun b(value: Float): String {
        return DecimalFormat("0").format(value)
    }
}
