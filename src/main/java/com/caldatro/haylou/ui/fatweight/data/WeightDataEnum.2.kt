package com.caldatro.haylou.ui.fatweight.data

import com.caldatro.haylou.ui.fatweight.data.WeightDataEnum.*
import com.caldatro.haylou.utils.ByteUtils2

/**
 * Returns the name and color resource ids as a two-element array. An unknown dataType or
 * resultType yields 0 for both, and BODY_AGE is not handled here.
 */
fun getWeightResultResIds(dataType: Int, resultType: Int): IntArray {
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
    // Any null left by an unmatched lookup becomes 0, so callers always get two ints.
    return intArrayOf(name ?: 0, color ?: 0)
}

fun parseWeightData(dataEnumId: Int, dataValue: Float): String {
    return when (dataEnumId) {
        WEIGHT.id,
        MUSCLE.id,
        BONES.id -> {
            return parseKg2UnitValue(dataValue)
        }

        BODY_FAT.id,
        PROTEIN.id,
        WATER.id,
        SUBCUTANEOUS_FAT.id,
        SKELETAL_MUSCLE.id -> {
            // These values are fractions and are shown as a percentage to one decimal, e.g. 0.218
            // becomes "21.8".
            return ByteUtils2.roundFloat(dataValue * 100, 1).toString()
        }

        METABOLISM.id -> {
            // toInt truncates toward zero, so 1523.9 is shown as "1523".
            return dataValue.toInt().toString()
        }

        BODY_AGE.id -> {
            return dataValue.toInt().toString()
        }

        else -> {
            // VISCERAL_FAT and any unlisted id fall through to the raw float text.
            return dataValue.toString()
        }

    }
}
