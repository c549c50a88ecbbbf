/*
 * Holds step, distance, calorie and time totals for one record date, along with per-entry arrays
 * of values.
 */
package com.brarivia.protocol.business.bean.response

class StepDataEntity {
    var recordDate: Long = 0
    var totalDistance: Float = 0F // 总步行距离
    var totalDur: Int = 0 // 总运动时间
    var totalKcal: Float = 0F // 总消耗卡路里
    var totalSteps: Int = 0 // 总步数
    var totalTime: Int = 0 // 总时间
    /**
     * These arrays start empty, and nothing here keeps their lengths equal.
     */
    var items: IntArray = intArrayOf()
    var kcalItems: IntArray = intArrayOf()
    var sportTimeItems: IntArray = intArrayOf()
}
