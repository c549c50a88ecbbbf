/*
 * Mutable record of one day's activity totals plus per-hour breakdowns of steps, calories and
 * sport time. The breakdown arrays start empty until filled.
 */
package com.brarivia.protocol.haylou.bean

class StepData {
    //记录日期
    var recordDate: Long = 0
    //总步数
    var totalSteps: Int = 0
    //运动总时长 分钟
    var totalDur: Int = 0
    //总距离 米
    var totalDistance: Int = 0
    //总卡路里
    var totalKcal: Int = 0
    // 总运动时长，可大于１天
    var totalTime: Int = 0
    //每个小时的步数
    var stepItems: IntArray = IntArray(0)
    //每个小时的卡路里  千卡
    var kcalItems: IntArray = IntArray(0)
    //每个小时的运动时长 分钟
    var sportTimeItems: IntArray = IntArray(0)

    /**
     * contentToString prints the array elements rather than array identities.
     */
    override fun toString(): String {
        return "StepData(recordDate=$recordDate, totalSteps=$totalSteps, " +
                "totalDur=$totalDur, totalDistance=$totalDistance, totalKcal=$totalKcal, " +
                "totalTime=$totalTime, stepItems=${stepItems.contentToString()}, " +
                "kcalItems=${kcalItems.contentToString()}, " +
                "sportTimeItems=${sportTimeItems.contentToString()})"
    }
}
