/*
 * Describes each body measurement in the fat-weight report and turns a measurement's grade or raw
 * value into display form. WeightDataEnum ties an id to an icon, a name string and an optional
 * description string. getWeightResultResIds uses that id to choose a grade lookup and returns the
 * label and color resources. parseWeightData uses the same id to choose how a Float value is
 * formatted. Ids that match no entry get the default outputs.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.brarivia.hayloufun.R
import com.caldatro.haylou.ui.fatweight.data.WeightDataEnum.*
import com.caldatro.haylou.utils.LanguageHandler

/**
 * Both functions below match on id, 0 through 12, so each id must stay unique. dataDes is 0 for
 * entries without a description string, so 0 must be read as "none" rather than as a resource.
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

/**
 * Returns [label res, color res] for a measurement id and a grade id. If the lookup yields null,
 * or the id has no branch (FAT_FREE_WEIGHT, BODY_AGE or an unknown id), both slots are 0. For
 * example, dataType 9 with a lookup that returns HIGH gives [my_fat_weight_report_standard_high,
 * color_F7453E].
 */
fun getWeightResultResIds(dataType: Int, resultType: Int): IntArray {
    // These are nullable because the safe calls below give null when no grade is found.
    var name: Int? = 0
    var color: Int? = 0
    when (dataType) {
        WEIGHT.id -> {
            val standardEnum: WeightStandardEnum? = getWeightStandardEnum(resultType)
            name = standardEnum?.standard
            color = standardEnum?.color
        }

        BMI.id -> {
            val standardEnum: BMIStandardEnum? = getBmiStandardEnum(resultType)
            name = standardEnum?.standard
            color = standardEnum?.color
        }

        BODY_FAT.id -> {
            val standardEnum: FATStandardEnum? = getFatStandardEnum(resultType)
            name = standardEnum?.standard
            color = standardEnum?.color
        }

        METABOLISM.id -> {
            val standardEnum: BMRStandardEnum? = getBMRStandardEnum(resultType)
            name = standardEnum?.standard
            color = standardEnum?.color
        }

        MUSCLE.id -> {
            val standardEnum: MuscleStandardEnum? = getMuscleStandardEnum(resultType)
            name = standardEnum?.standard
            color = standardEnum?.color
        }

        BONES.id -> {
            val standardEnum: BoneStandardEnum? = getBoneStandardEnum(resultType)
            name = standardEnum?.standard
            color = standardEnum?.color
        }

        PROTEIN.id -> {
            val standardEnum: ProteinStandardEnum? = getProteinStandardEnum(resultType)
            name = standardEnum?.standard
            color = standardEnum?.color
        }

        WATER.id -> {
            val mType: MoistureStandardEnum? = getMoistureStandardEnum(resultType)
            name = mType?.standard
            color = mType?.color
        }

        SKELETAL_MUSCLE.id -> {
            val mType: SkMuscleStandardEnum? = getSkMuscleStandardEnum(resultType)
            name = mType?.standard
            color = mType?.color
        }

        VISCERAL_FAT.id -> {
            val mType: VisceralFatStandardEnum? = getVisceralFatStandardEnum(resultType)
            name = mType?.standard
            color = mType?.color
        }

        SUBCUTANEOUS_FAT.id -> {
            val mType: SubFatStandardEnum? = getSubFatStandardEnum(resultType)
            name = mType?.standard
            color = mType?.color
        }
    }
    // The elvis defaults replace a missing label or color with 0, so two elements are always
    // returned.
    return intArrayOf(name ?: 0, color ?: 0)
}

/**
 * Formats a raw value as display text, choosing the rule by measurement id.
 */
fun parseWeightData(dataEnumId: Int, dataValue: Float): String {
    return when (dataEnumId) {
        WEIGHT.id,
        MUSCLE.id,
        BONES.id -> {
            // Mass values go through parseKg2UnitValue instead of being printed directly.
            return parseKg2UnitValue(dataValue)
        }

        BODY_FAT.id,
        PROTEIN.id,
        WATER.id,
        SUBCUTANEOUS_FAT.id,
        SKELETAL_MUSCLE.id -> {
            // Ratios are multiplied by 100 before LanguageHandler.roundFloat is applied with 1, so
            // 0.25f becomes 25.0 first.
            return LanguageHandler.roundFloat(dataValue * 100, 1).toString()
        }

        METABOLISM.id -> {
            // toInt truncates toward zero, so 1523.8f shows as "1523".
            return dataValue.toInt().toString()
        }

        BODY_AGE.id -> {
            // Age is truncated the same way, so 25.9f shows as "25".
            return dataValue.toInt().toString()
        }

        else -> {
            // Other ids, including FAT_FREE_WEIGHT, print the raw Float, so 45.5f shows as "45.5".
            return dataValue.toString()
        }

    }
}
