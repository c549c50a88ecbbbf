/*
 * Grades visceral fat by ids 1 to 3, from regular to high, each with a label and color resource;
 * there is no lower grade.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R

enum class VisceralFatStandardEnum(val id : Int, val standard :Int,val color :Int) {
    NORMAL(1,R.string.my_fat_weight_report_standard_regular,R.color.color_98CF00),
    HIGHER(2,R.string.my_fat_weight_report_standard_higher,R.color.color_FFB403),
    HIGH(3,R.string.my_fat_weight_report_standard_high,R.color.color_F7453E)
}
