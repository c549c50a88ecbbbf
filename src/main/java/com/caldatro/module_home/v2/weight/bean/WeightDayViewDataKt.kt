/*
 * Converts weight records between the network bean, the Room table and the in-memory WeightItem,
 * and maps a WeightItem's BMI to display resources. When a BMI is missing, both table conversions
 * compute weight divided by the square of height in metres. Height comes from the user's stature
 * in centimetres, or 170 when it is absent. The bean conversion also turns a millisecond record
 * time into seconds. The three BMI helpers use the same band limits of 18.5, 24.9 and 30.
 */
package com.caldatro.module_home.v2.weight.bean

import com.caldatro.haylou.bean.UserInfo
import com.caldatro.lib_room.table.WeightTable
import com.caldatro.module_home.bean.WeightItemBean
import com.brarivia.hayloufun.R

//对于单表转换可以直接调用此方法
fun WeightItemBean.toWeightTable(userInfo: UserInfo?): WeightTable {
    val changeBmi = this@toWeightTable.bmi
    val weight = this@toWeightTable.weight

    // A null or 0 BMI is recomputed, e.g. weight 68 with no stature gives 68 / (1.7 × 1.7) ≈ 23.5.
    val bmi = if (changeBmi != null && changeBmi != 0f) {
        changeBmi
    } else {
        // Stature is text, so non-numeric text also falls back to 170.
        val stature = userInfo?.stature?.toFloatOrNull() ?: 170f
        val heightM = stature / 100
        weight / (heightM * heightM)
    }

    val time = this@toWeightTable.recordTime
    val utcTime = this@toWeightTable.timeZone
    val id = this@toWeightTable.id
    //记录时间与当前毫秒时间位数相同时为毫秒 需转换为秒
    val changeTime = time
    val currentTime = System.currentTimeMillis()
    val currentTimeLength = currentTime.toString().length
    // The time is treated as milliseconds when it has as many digits as the current clock, e.g. 13
    // digits are divided by 1000 while 10 digits are kept.
    val timeBooleanLength =
        currentTimeLength == changeTime.toString().length
    val weightTimeAssert = if (timeBooleanLength) {
        changeTime / 1000
    } else {
        changeTime
    }

    val changeWeightWith2Decimal = weight
    val changeBmiWith2Decimal = bmi
    // The third and fourth WeightTable arguments are fixed at 1 and 0 here, against 0 and 0 in the
    // WeightItem conversion.
    return WeightTable(
        weightTimeAssert,
        changeWeightWith2Decimal.toFloat(),
        changeBmiWith2Decimal.toFloat(),
        1,
        0,
        utcTime,
        id
    )
}

//单对象转换
fun WeightItem.toWeightTable(): WeightTable {

    val time = this.time

    val changeWeightWith2Decimal = this.weight
    val changeBmiWith2Decimal = this.bmi
    // The time passes unchanged, so it is expected in seconds; a null id becomes an empty string
    // and no time zone is set.
    return WeightTable(
        time,
        changeWeightWith2Decimal.toFloat(),
        changeBmiWith2Decimal.toFloat(),
        0,
        0,
        null,
        this.id ?: ""
    )
}

fun WeightItem.bmiBg(): Int {
    // E.g. BMI 22 picks the standard background, 27 the high one and 31 the overweight one.
    return when {
        this.bmi < 18.5 -> R.drawable.shape_oval_8_bmi_low
        this.bmi >= 18.5 && this.bmi < 24.9 -> R.drawable.shape_oval_8_bmi_standard
        this.bmi > 24.9 && this.bmi < 30.0f -> R.drawable.shape_oval_8_bmi_high
        else -> R.drawable.shape_oval_8_bmi_overweight
    }
}

/**
 * Returns a label string and its colour for the same bands, e.g. BMI 17 gives the underweight
 * label with the low colour.
 */
fun WeightItem.bmiLabelResults(): Pair<Int, Int> = when {
    this.bmi < 18.5 -> Pair(R.string.home_weight_bmi_underweight, R.color.weight_bmi_low)
    this.bmi >= 18.5 && this.bmi < 24.9 -> Pair(
        R.string.home_weight_bmi_normal_weight,
        R.color.weight_bmi_standard
    )

    this.bmi > 24.9 && this.bmi < 30.0f -> Pair(
        R.string.home_weight_bmi_over_weight,
        R.color.weight_bmi_high
    )

    else -> Pair(R.string.home_weight_bmi_obesity, R.color.weight_bmi_overweight)
}

/**
 * Returns the tip text for the BMI band, using the same limits as the background and label
 * helpers.
 */
fun WeightItem.bmiTips(): Int {
    return when {
        bmi < 18.5 -> R.string.weight_bmi_light
        bmi >= 18.5 && bmi < 24.9 -> R.string.weight_bmi_normal
        bmi > 24.9 && bmi < 30.0f -> R.string.weight_bmi_litter_heavy
        else -> R.string.weight_bmi_over_heavy
    }
}

fun WeightTable.toWeightItem(userInfo: UserInfo? = null): WeightItem {
    val weightItem = this@toWeightItem

    // A stored BMI of exactly 0 is treated as missing and recomputed from the weight and stature.
    val calculateBmi: Float = if (weightItem.bmi == 0f) {
        val stature = userInfo?.stature?.toFloatOrNull() ?: 170f
        val heightM = stature / 100
        weightItem.weight / (heightM * heightM)
    } else weightItem.bmi
    return WeightItem(
        weightItem.netId,
        weightItem.recordTime,
        weightItem.weight,
        calculateBmi
    )
}
