package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.util.ProtocolLog

/**
 * Only a confirmed duration goal moves on to applySportTarget. A failure ends the chain with the
 * SDK code wrapped in PrisaVanException.
 */
internal class DurationGoalCallback(
    private val error: SetSportTargetError,
    private val target: SportTarget,
    private val helper: PrisaVanWatchControlHelper,
    private val success: SetSportTargetSuccess,
) : BoolCallback() {
    override fun onSuccess() {
        ProtocolLog.logBleI("setGoal Duration ${target.targetActiveDuration} 成功")
        PrisaVanWatchControlHelper.applySportTarget(helper, success, target)
    }

    override fun onFail(p0: Int) {
        error.invoke(PrisaVanWatchControlHelper.PrisaVanException(p0, "setGoal"))
    }
}
