package com.caldatro.module_home.v2.sleep

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.home.compose.ValueUnit

/**
 * 睡眠详情统计数据项
 */
data class SleepStatData(
    val type: SleepStatType,
    @param:StringRes val title: Int,
    val value: List<ValueUnit>,
    @param:StringRes val reference: Int,
    @param:StringRes val status: Int,
    @param:ColorRes val statusColor: Int
)
