/*
 * Builds the fixed five-entry guide list, with each entry pairing guide image n with tip text n in
 * order from 1 to 5. JvmName sets the Java class name to BindGuideKt.
 */
@file:JvmName("BindGuideKt")

package com.caldatro.module_device.entity

import com.brarivia.hayloufun.R

fun getDefaultBindGuide():List<BindGuide>{
    return arrayListOf(
        BindGuide(R.drawable.device_svg_setting_guide_1,R.string.device_setting_data_tip1),
        BindGuide(R.drawable.device_svg_setting_guide_2,R.string.device_setting_data_tip2),
        BindGuide(R.drawable.device_svg_setting_guide_3,R.string.device_setting_data_tip3),
        BindGuide(R.drawable.device_svg_setting_guide_4,R.string.device_setting_data_tip4),
        BindGuide(R.drawable.device_svg_setting_guide_5,R.string.device_setting_data_tip5),
    )
}
