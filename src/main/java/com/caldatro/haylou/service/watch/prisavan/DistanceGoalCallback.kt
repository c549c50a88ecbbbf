/*
 * Handles the reply to setting the distance goal. Success logs the target distance divided by 100
 * and, if the time goal is not disabled, calls applySportTarget to continue. A failure wraps the
 * code in a PrisaVanException tagged "setGoal" and passes it to the error handler.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.util.ProtocolLog

internal class DistanceGoalCallback(
    private val errorHandler: SetSportTargetError,
    private val target: SportTarget,
    private val timeDisabled: Boolean,
    private val host: PrisaVanWatchControlHelper,
    private val successContinuation: SetSportTargetSuccess
) : BoolCallback() {

    override fun onSuccess() {
        ProtocolLog.logBleI("setGoal OTDistance ${target.targetDistance.div(100)} 成功")
        if (!timeDisabled) {
            PrisaVanWatchControlHelper.applySportTarget(host, successContinuation, target)
        }
    }

    override fun onFail(errorCode: Int) {
        val exception =PrisaVanWatchControlHelper.PrisaVanException(errorCode,"setGoal")
        errorHandler.invoke(exception)
    }
}
