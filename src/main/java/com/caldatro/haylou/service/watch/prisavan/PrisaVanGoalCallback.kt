/*
 * Turns a goal read from the watch into a SportTarget and passes it to the watch control; null
 * goals and failures change nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GoalCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Goal
import com.brarivia.protocol.data.SportTarget

class PrisaVanGoalCallback(private val controlHelper: PrisaVanWatchControlHelper) : GoalCallback() {

    override fun onSuccess(goal: Goal?) {
        if (goal == null) {
            return
        }
        val sportTarget = SportTarget().apply {
            targetActiveDuration = goal.duration
            targetDistance = goal.distance
            // The watch gives steps in hundreds, e.g. 80 becomes 8000.
            targetSteps = goal.step * 100
            targetCal = goal.calorie
        }

        (controlHelper.mWatchControl as PrisaVanWatchControlImpl).updateSportTarget(sportTarget)
    }

    override fun onFail(errorCode: Int) {
    }
}
