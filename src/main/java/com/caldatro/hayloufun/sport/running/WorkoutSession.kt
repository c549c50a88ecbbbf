package com.caldatro.hayloufun.sport.running

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Kept from shrinking and renaming; with no serialVersionUID, changing fields breaks reading older
 * serialized sessions.
 */
@Keep
data class WorkoutSession(
    val sportStartTime: Long, // 开始时间
    val sportType: Int, // 运动类型
    val sportRunType: Int, // 运动模型
    var saveTime: Long = 0L, // 最后保存时间
    var sportDuration: Long = 0L, // 已跑时间
    var sportDistance: Float = 0F, // 总距离
    var sportTotalKcal: Float = 0F, // 总卡路里
    var step: Int = 0, // 步数  全量
    var pauseUpdateTime: Long = 0L, // 最后一次暂停时间
) : Serializable
