/*
 * Handles the watch's reply to setting the calorie goal. On success it logs the target calories.
 * Only when neither the distance goal nor the time goal is disabled does it call applySportTarget
 * with the host, the continuation and the target to continue the goal setup.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.util.ProtocolLog

internal class CalorieGoalCallback(
    private val target: SportTarget,
    private val distanceDisabled: Boolean,
    private val timeDisabled: Boolean,
    private val host: PrisaVanWatchControlHelper,
    private val successContinuation: SetSportTargetSuccess
) : BoolCallback() {

    override fun onSuccess() {
        ProtocolLog.logBleI("setGoal Calorie ${target.targetCal} 成功")
        if (!distanceDisabled && !timeDisabled) {
            PrisaVanWatchControlHelper.applySportTarget(host, successContinuation, target)
        }
    }

    override fun onFail(code: Int) {
    }
}
