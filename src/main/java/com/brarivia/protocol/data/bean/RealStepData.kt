/*
 * Holds step, calorie, distance and activity totals; the two flags are declared in the body,
 * default to true, and are left out of equals and copy.
 */
package com.brarivia.protocol.data.bean

data class RealStepData(
    val stepHour: Int,
    var realTimeStep: Int,
    var stepCal: Int,
    val stepDistance: Int,
    val activeDuration: Int,
    val standCount: Int = 0,

    var stepsWalk: Int = 0,

    var stepsRun: Int = 0
) {
    //是否仅是步数汇总
    var isStepSum = true

    //是否包含分钟数据
    var hasStepHour = true

    /**
     * Logs only the main totals, leaving out stepHour, standCount, walk and run steps, and both
     * flags.
     */
    override fun toString(): String {
        return "RealStepData(realTimeStep=$realTimeStep, stepCal=$stepCal, stepDistance=$stepDistance, activeDuration=$activeDuration)"
    }
}
