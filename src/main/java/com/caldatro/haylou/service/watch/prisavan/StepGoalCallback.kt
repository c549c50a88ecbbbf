/*
 * Handles the reply to setting the step goal. Success logs the target step count and calls
 * applySportTarget only when the distance, calorie and time goals are all not disabled, so
 * disabling any one of them stops the chain at this step.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.util.ProtocolLog

internal class StepGoalCallback(
    private val target: SportTarget,
    private val distanceDisabled: Boolean,
    private val calorieDisabled: Boolean,
    private val timeDisabled: Boolean,
    private val host: PrisaVanWatchControlHelper,
    private val successContinuation: SetSportTargetSuccess
) : BoolCallback() {

    override fun onSuccess() {
        ProtocolLog.logBleI("setGoal Step ${target.targetSteps} 成功")
        if (!distanceDisabled && !calorieDisabled && !timeDisabled) {
            PrisaVanWatchControlHelper.applySportTarget(host, successContinuation, target)
        }
    }

    override fun onFail(code: Int) {
    }
}
