/*
 * Handles the SDK's reply to the sport-target request: on success it logs and, unless skipFollowUp
 * is set, continues the target setup through the helper; on failure it reports a PrisaVanException
 * tagged setGoal.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.util.ProtocolLog

class SetSportTargetCallback(
    private val handler: SetSportTargetError,
    private val target: SportTarget,
    private val skipFollowUp: Boolean,
    private val helper: PrisaVanWatchControlHelper,
    private val handler2: SetSportTargetSuccess,
) : BoolCallback() {
    override fun onSuccess() {
        // Logs the distance in tenths of a mile, truncated, so 2.57 miles gives 25.
        ProtocolLog.logBleI("setGoal OTDistanceMile " + (target.targetDistanceMile * 10).toInt() + " \u6210\u529f")
        if (!skipFollowUp) {
            PrisaVanWatchControlHelper.continueSetSportTarget(helper, handler2, target)
        }
    }
    override fun onFail(code: Int) {
        handler.invoke(PrisaVanWatchControlHelper.PrisaVanException(code, "setGoal"))
    }
}
