/*
 * Holds a step record's totals alongside per-slot arrays for steps, wear state, energy, distance
 * and sport time, plus optional extra step and calorie arrays. The companion's calculate functions
 * add the optional arrays to the base ones to give combined sums.
 */
package com.brarivia.protocol.data.bean

class StepData {
    var recordDate: Long = 0

    var totalSteps: Int = 0

    var totalDur: Int = 0

    var totalDistance: Int = 0

    var totalKcal: Int = 0

    var totalTime: Int = 0

    /**
     * 步数
     */
    var stepItems: IntArray = IntArray(0)

    /**
     * 测量情况 （0：表未佩戴；1：表佩戴，静止；2：表佩戴，活动。）
     */
    var activeCount: IntArray = IntArray(0)

    /**
     * 能量
     */
    var kcalItems: IntArray = IntArray(0)

    /**
     * 距离
     */
    var distanceItems: IntArray = IntArray(0)

    /**
     * 运动时间
     */
    var sportTimeItems: IntArray = IntArray(0)

    /**
     * May stay null; calculateKcal and calculateTotalStep then count it as 0.
     */
    var stepSportItems: IntArray? = null
    var calSportItems: IntArray? = null
    var sportDistance: Float = 0f

    companion object {
        /**
         * 表未佩戴
         */
        const val OffHand = 0

        /**
         * 表佩戴，静止
         */
        const val Active = 1

        /**
         * 表佩戴，活动
         */
        const val Inactive = 2

        /**
         * Example: calSportItems [10, 20] and kcalItems [5] give 35, while a null calSportItems
         * with an empty kcalItems gives 0.
         */
        fun calculateKcal(stepData: StepData): Int {
            return (stepData.calSportItems?.sum() ?: 0) + stepData.kcalItems.sum()
        }

        fun calculateTotalStep(stepData: StepData): Int {
            return (stepData.stepSportItems?.sum() ?: 0) + stepData.stepItems.sum()
        }

    }


    override fun toString(): String {
        return "StepData(recordDate=$recordDate, totalSteps=$totalSteps, totalDur=$totalDur, totalDistance=$totalDistance, totalKcal=$totalKcal, totalTime=$totalTime, stepItems=${stepItems.contentToString()}," +
                " kcalItems=${kcalItems.contentToString()}, sportTimeItems=${sportTimeItems.contentToString()})"
    }
}
