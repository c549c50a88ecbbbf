/*
 * Flattens a WeightResultEntity into a Gson upload body whose JSON keys come from SerializedName,
 * and several of those keys differ from the Kotlin names, e.g. bodyFatPercent is sent as
 * "fatRate". Every field is computed once, in declaration order, while the object is built, so
 * later changes to the source entity are not reflected.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.google.gson.annotations.SerializedName

/**
 * resultEntity is Transient, so Gson leaves it out of the JSON. A null resultEntity turns the
 * String fields into the text "null", but construction then throws NullPointerException at the
 * physicalAge !! step.
 */
class WeightUploadEntity(
    @Transient
    private val resultEntity: WeightResultEntity?
)
{
    /**
     * weightId is the only mutable field and is left null at construction. weighingTime falls back
     * to the current epoch seconds when the source has none, and fatFreeWeight is truncated to an
     * integer.
     */
    @SerializedName("weightId")
    var weightId: String? = null

    //体重
    @SerializedName("weight")
    val weight: String = resultEntity?.weight.toString()

    //阻抗
    @SerializedName("impedance")
    val impedance: String = resultEntity?.impedance.toString()

    //体重刻度
    @SerializedName("scales")
    val scales: WeightScaleEntity? = resultEntity?.scales

    //Bmi
    @SerializedName("bmi")
    val bmi: String = resultEntity?.bmi.toString()

    //体脂百分比
    @SerializedName("fatRate")
    val bodyFatPercent: String = resultEntity?.bodyFatPercent.toString()

    //肌肉百分比
    @SerializedName("muscleMass")
    val musclePercent: String = resultEntity?.musclePercent.toString()

    //骨量
    @SerializedName("boneMass")
    val boneMass: String = resultEntity?.boneMass.toString()

    //蛋白质百分比
    @SerializedName("protein")
    val protein: String = resultEntity?.protein.toString()

    //水分百分比
    @SerializedName("waterContent")
    val moisturePercent: String = resultEntity?.moisturePercent.toString()

    //骨骼肌
    @SerializedName("skeletalMuscleRate")
    val skeletalMuscle: String = resultEntity?.skeletalMuscle.toString()

    //内脏脂肪等级
    @SerializedName("visceralFatRate")
    val visceralFat: String = resultEntity?.visceralFat.toString()

    //皮下脂肪
    @SerializedName("subcutaneousFatRate")
    val subcutaneousFatPercent: String = resultEntity?.subcutaneousFatPercent.toString()

    //去脂体重
    @SerializedName("fatFreeWeight")
    val freeFatWeight: String = resultEntity?.freeFatWeight?.toInt().toString()

    //身体年龄
    @SerializedName("physicalAge")
    val physicalAge: Int = resultEntity?.physicalAge!!

    //身体得分
    @SerializedName("bodyScore")
    val bodyScore: Int = resultEntity?.bodyScore!!

    //基础代谢
    @SerializedName("basalMetabolism")
    val bmr: Int = resultEntity?.bmr!!

    //称重时间
    @SerializedName("weighingTime")
    val weighingTime: Long = resultEntity?.weighingTime
        ?: (System.currentTimeMillis() / 1000)
}
