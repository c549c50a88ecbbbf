package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R

/**
 * id runs 0 to 12 in declaration order, so it matches ordinal. icon and dataName are resource ids;
 * dataDes is a string resource id, or 0 when the entry has no description, so check for 0 before
 * resolving it.
 */
enum class WeightDataEnum(val id: Int, val icon: Int, val dataName: Int, val dataDes: Int) {
    WEIGHT(
            0,
            R.mipmap.icon_fat_weight,
            R.string.my_fat_weight_report_weight,
            0
    ),
    BMI(
            1,
            R.mipmap.icon_report_bmi,
            R.string.my_fat_weight_report_bmi,
            0
    ),
    BODY_FAT(
            2,
            R.mipmap.icon_fat_rate,
            R.string.my_fat_weight_report_body_fat,
            0
    ),
    /**
     * First entry with a description; WEIGHT, BMI and BODY_FAT pass 0.
     */
    METABOLISM(
            3,
            R.mipmap.icon_metabolism,
            R.string.my_fat_weight_report_metabolism,
            R.string.my_fat_weight_report_metabolism_desc
    ),
    MUSCLE(
            4,
            R.mipmap.icon_muscle,
            R.string.my_fat_weight_report_muscle,
            R.string.my_fat_weight_report_muscle_desc
    ),
    BONES(
            5,
            R.mipmap.icon_bone,
            R.string.my_fat_weight_report_bones,
            R.string.my_fat_weight_report_bones_desc
    ),
    /**
     * 0 here, so PROTEIN shows no description text.
     */
    PROTEIN(
            6,
            R.mipmap.icon_protein,
            R.string.my_fat_weight_report_protein,
            0
    ),
    WATER(
            7,
            R.mipmap.icon_moisture,
            R.string.my_fat_weight_report_water,
            R.string.my_fat_weight_report_water_desc
    ),
    SKELETAL_MUSCLE(
            8,
            R.mipmap.icon_skeletal_muscle,
            R.string.my_fat_weight_report_skeletal_muscle,
            0
    ),
    VISCERAL_FAT(
            9,
            R.mipmap.icon_visceral_fat,
            R.string.my_fat_weight_report_visceral_fat,
            0
    ),
    SUBCUTANEOUS_FAT(
            10,
            R.mipmap.icon_subcutaneous_fat,
            R.string.my_fat_weight_report_subcutaneous_fat,
            0
    ),
    FAT_FREE_WEIGHT(
            11,
            R.mipmap.icon_lean_body,
            R.string.my_fat_weight_report_fat_free_weight,
            R.string.my_fat_weight_report_fat_free_weight_desc
    ),
    BODY_AGE(
            12,
            R.mipmap.icon_age,
            R.string.my_fat_weight_report_body_age,
            R.string.my_fat_weight_report_body_age_desc
    )
}
