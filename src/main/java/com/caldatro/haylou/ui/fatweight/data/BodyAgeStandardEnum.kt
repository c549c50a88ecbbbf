/*
 * Body-age levels have ids 1 to 3. NORMAL and FINE share one color resource but use different
 * label strings.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R

enum class BodyAgeStandardEnum(val id: Int, val standard: Int, val color: Int) {
    LOWER(1, R.string.my_fat_weight_report_standard_lower, R.color.color_558BFF),
    NORMAL(2, R.string.my_fat_weight_report_standard_normal, R.color.color_3DE4C8),
    FINE(3, R.string.my_fat_weight_report_standard_fine, R.color.color_3DE4C8)
}
