package com.caldatro.module_home.v2.view.sleepstatistics

import com.github.mikephil.charting.data.BarEntry

/**
 * 睡眠统计柱状图的单条数据
 */
data class SleepStatisticsBarEntry(
    val xStart: Float,      // X 轴起始位置
    val total: Float,       // 总时长
    val deep: Float,        // 深睡
    val core: Float,        // 核心睡眠
    val rem: Float,         // REM睡眠
    val awake: Float,       // 清醒
    val nap: Float          // 小憩
) : BarEntry(xStart, total) {
    /**
     * Cumulative stop fractions in stacking order nap, awake, REM, core, deep. For a total of 8
     * with nap 0, awake 1, REM 2 and core 3, the stops are 0, 0.125, 0.375 and 0.75. Deep always
     * ends at 1f, and a total of 0 gives NaN or Infinity.
     */
    fun getPositions(): FloatArray {
        val p1 = nap / total // 小憩终点
        val p2 = p1 + (awake / total) // 清醒终点
        val p3 = p2 + (rem / total) // REM终点
        val p4 = p3 + (core / total) // 核心终点

        return floatArrayOf(
            0f,          // 小憩 开始
            p1,          // 小憩 结束
            p1,          // 清醒 开始
            p2,          // 清醒 结束
            p2,          // REM  开始
            p3,          // REM  结束
            p3,        // 核心 开始
            p4,        // 核心 结束
            p4,        // 深睡 开始
            1f           // 深睡 结束
        )
    }
}
