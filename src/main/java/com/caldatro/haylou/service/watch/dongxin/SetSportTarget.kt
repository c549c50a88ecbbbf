/*
 * Either reads the daily goal from the watch or writes one, depending on isSyncWatchSportTarget.
 * The watch's reply completes this producer through DailyGoalCallback or SetDailyGoalCallback. For
 * a write, only goals above zero are added to EABleDailyGoal, each switched on with sw = 1 and
 * scaled to the watch's units. The awaitClose at the end serves both paths and keeps the flow open
 * until the channel is closed.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import com.evvirio.bluetooth.model.EABleDailyGoal
import com.brarivia.protocol.data.SportTarget
import java.math.BigDecimal
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<SportTarget>.setSportTarget(
    sportTarget: SportTarget,
    helper: DongxinWatchControlHelper
) {
    if (sportTarget.isSyncWatchSportTarget) {
        EABleManager.getInstance()
            .queryWatchInfo(QueryWatchInfoType.daily_goal, DailyGoalCallback(this, helper))
    } else {
        val hasStepGoal = sportTarget.targetSteps > 0
        val hasCalGoal = sportTarget.targetCal > 0
        val hasDistanceGoal = sportTarget.targetDistance > 0
        val hasDurationGoal = sportTarget.targetActiveDuration > 0

        val goal = EABleDailyGoal()
        if (hasStepGoal) {
            val step = EABleDailyGoal.EABleDaily()
            step.sw = 1
            step.goal = sportTarget.targetSteps
            goal.s_step = step
        }
        if (hasCalGoal) {
            val calorie = EABleDailyGoal.EABleDaily()
            calorie.sw = 1
            // Calories are sent multiplied by 1000, so 300 becomes 300000, and DailyGoalCallback
            // divides them back.
            calorie.goal = sportTarget.targetCal * 1000
            goal.s_calorie = calorie
        }
        if (hasDistanceGoal) {
            // The mile path is taken only when metric is off and a mile value is set; otherwise
            // targetDistance is sent unchanged.
            if (!sportTarget.isPublicMetric && sportTarget.targetDistanceMile > 0) {
                val distance = EABleDailyGoal.EABleDaily()
                distance.sw = 1
                // Miles to kilometres, rounded to two decimals, sent as metres
                val miles = sportTarget.targetDistanceMile / 0.62137f
                val roundedMiles = BigDecimal(miles.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                // For 5 miles, 5 / 0.62137 is about 8.0467, which rounds to 8.05 and is sent as
                // 8050.
                distance.goal = (roundedMiles * 1000).toInt()
                goal.s_distance = distance
            } else {

                val distance = EABleDailyGoal.EABleDaily()
                distance.sw = 1
                distance.goal = sportTarget.targetDistance
                goal.s_distance = distance
            }
        }
        if (hasDurationGoal) {
            val duration = EABleDailyGoal.EABleDaily()
            duration.sw = 1
            // Minutes become seconds, so 30 becomes 1800.
            duration.goal = sportTarget.targetActiveDuration * 60
            goal.s_duration = duration
        }
        EABleManager.getInstance()
            .setDailyGoal(goal, SetDailyGoalCallback(this, goal, sportTarget))
    }
    awaitClose { }
}
