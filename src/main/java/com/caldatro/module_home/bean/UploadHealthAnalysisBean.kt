/*
 * Upload payload for one health-analysis record: each metric is carried as a string, and
 * recordTime and updateTime are Longs. The androidx Keep annotation stops code shrinking from
 * removing or renaming the class, so Gson can still reflect on its fields. Gson serializes the
 * fields by their SerializedName keys, while toMap returns the same twelve entries as a map.
 */
package com.caldatro.module_home.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// 上传基础数据
@Keep
data class UploadHealthAnalysisBean(
    // 记录时间
    @SerializedName("recordTime")
    val recordTime: Long,
    // 记录的BLE设备ID
    @SerializedName("deviceId")
    val deviceId: String,
    // 步数 相关数据
    @SerializedName("step")
    val step: String,
    // 心率 相关数据
    @SerializedName("heartRate")
    val heartRate: String,
    // 血氧 相关数据
    @SerializedName("spO2")
    val spO2: String,
    // 压力 相关数据
    @SerializedName("stress")
    val stress: String,
    // 血压 相关数据
    @SerializedName("bp")
    val bp: String,
    // 睡眠  相关数据
    @SerializedName("sleep")
    val sleep: String,
    // PAI 相关数据
    @SerializedName("PAI")
    val PAI: String,
    // 体重 相关数据
    @SerializedName("weight")
    val weight: String,
    // 总结 数据
    @SerializedName("summary")
    val summary: String,

    /*
    最后更新时间
     */
    @SerializedName("updateTime")
    val updateTime: Long,
) {
    /**
     * Keys match the SerializedName names, including uppercase "PAI", so the map and the Gson JSON
     * use the same field names; mapOf keeps this insertion order, and the Long timestamps stay
     * numbers rather than strings.
     */
    fun toMap(): Map<String, Any> =
        mapOf(
            "recordTime" to this.recordTime,
            "deviceId" to this.deviceId,
            "step" to this.step,
            "heartRate" to this.heartRate,
            "spO2" to this.spO2,
            "stress" to this.stress,
            "bp" to this.bp,
            "sleep" to this.sleep,
            "PAI" to this.PAI,
            "weight" to this.weight,
            "summary" to this.summary,
            "updateTime" to this.updateTime,
        )
}
