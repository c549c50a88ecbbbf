/*
 * Turns the daily goal read from the watch into a SportTarget, passes it to each data receiver of
 * the helper's watch control, then sends it and closes the channel. A null goal closes the channel
 * with no value, and a failure closes it with a PrisaVanException carrying the code.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GoalCallback
import com.evvirio.bluetooth.model.EABleDailyGoal
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.channels.ProducerScope
import logging.Logger2

class DailyGoalCallback(val scope: ProducerScope<SportTarget>, val helper: DongxinWatchControlHelper) :
    GoalCallback {
    override fun goalInfo(goal: EABleDailyGoal?) {
        if (goal == null) {
            Logger2.log("Dongxin", " daily_goal: goalInfo is null")
            scope.close()
            return
        }
        val sportTarget = SportTarget()
        // Seconds become whole minutes and calories are divided by 1000, undoing the scaling in
        // setSportTarget; for example, 1800 seconds becomes 30.
        sportTarget.targetActiveDuration = goal.s_duration.goal / 60
        sportTarget.targetDistance = goal.s_distance.goal
        sportTarget.targetSteps = goal.s_step.goal
        sportTarget.targetCal = goal.s_calorie.goal / 1000

        (helper.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
            it.onSportTarget(sportTarget)
        }
        scope.trySend(sportTarget)
        scope.close()
    }

    override fun mutualFail(errorCode: Int) {
        Logger2.log("Dongxin", " getFirmwareVersion onFail $errorCode")
        scope.close(DongxinWatchControlHelper.PrisaVanException(errorCode))
    }
}
