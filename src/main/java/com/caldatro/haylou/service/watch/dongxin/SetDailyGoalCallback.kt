/*
 * Completes the producer of a setDailyGoal write. On success it emits the SportTarget the caller
 * asked for, not a value read back, and closes the channel. A false result or a failure code
 * closes the channel with an exception instead.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.model.EABleDailyGoal
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.channels.ProducerScope
import logging.Logger2

class SetDailyGoalCallback(
    val scope: ProducerScope<SportTarget>,
    val goal: EABleDailyGoal,
    val sportTarget: SportTarget
) : GeneralCallback {
    override fun mutualFail(errorCode: Int) {
        Logger2.log("Dongxin", " setDailyGoal onFail $errorCode")
        // The error code travels inside the exception to whoever collects the flow.
        scope.close(DongxinWatchControlHelper.PrisaVanException(errorCode))
    }

    override fun result(success: Boolean) {
        Logger2.log("Dongxin", " setDailyGoal goal $goal $success")
        // The requested target is sent back only when the watch reports success.
        if (success) {
            scope.trySend(sportTarget)
            scope.close()
        } else {
            scope.close(IllegalStateException("setDailyGoal failed"))
        }
    }
}
