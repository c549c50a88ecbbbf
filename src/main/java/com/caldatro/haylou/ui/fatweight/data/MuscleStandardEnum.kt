/*
 * Muscle levels have ids 1 to 3, each giving the label string resource and color resource shown
 * for that level.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R

enum class MuscleStandardEnum(val id: Int, val standard: Int, val color: Int) {
    LOWER(1, R.string.my_fat_weight_report_standard_lower, R.color.color_558BFF),
    NORMAL(2, R.string.my_fat_weight_report_standard_normal, R.color.color_98CF00),
    FINE(3, R.string.my_fat_weight_report_standard_higher, R.color.color_3DE4C8)
}
