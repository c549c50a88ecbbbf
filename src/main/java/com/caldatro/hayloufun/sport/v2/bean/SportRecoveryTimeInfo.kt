package com.caldatro.hayloufun.sport.v2.bean

/**
 * @param endTime Long 结束时间
 * @param recoveryTime Int 恢复时长
 */
data class SportRecoveryTimeInfo(val endTime: Long, val recoveryTime: Int) : SportDetailsCardInfo
