package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R

/**
 * id runs 1 to 4; standard and color hold resource ids, not text or colours.
 */
enum class WeightStandardEnum(val id:Int,val standard:Int,val color:Int) {
    THIN(1,R.string.my_fat_weight_report_standard_thin, R.color.color_558BFF),
    NORMAL(2,R.string.my_fat_weight_report_standard_normal, R.color.color_98CF00),
    OVERWEIGHT(3,R.string.my_fat_weight_report_standard_over_weight, R.color.color_FFB403),
    FAT(4,R.string.my_fat_weight_report_standard_fat, R.color.color_F7453E),
}
