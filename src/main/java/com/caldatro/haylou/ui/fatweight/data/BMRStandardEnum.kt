/*
 * There are two BMR levels, LOWER with id 1 and FINE with id 2, each with label and color
 * resources.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R

enum class BMRStandardEnum(val id: Int, val standard: Int, val color: Int) {
    LOWER(1, R.string.my_fat_weight_report_standard_lower, R.color.color_558BFF),
    FINE(2, R.string.my_fat_weight_report_standard_fine, R.color.color_3DE4C8)
}
