package com.brarivia.protocol.business.watch

import androidx.room.v_2
import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceParams
import commands.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SetRaiseUpEnableProducer(
    private val params: DeviceParams,
    private val helper: HaylouWatchControlHelper
) : suspend (kotlinx.coroutines.channels.ProducerScope<kotlin.Unit>) -> kotlin.Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        // The wrist-up screen flag is sent as 1 for true and 0 for false under
        // SwitcherType.WEAR_CHECK; no other params field is read.
        val command = SwitcherCommand(
            SwitcherType.WEAR_CHECK,
            if (params.enableScreenWhenWristUp) 1 else 0
        )
        command.cmdConfigure = helper.createCommonConfigure(p1)
        helper.mWatchControl?.sendCommand(command)
        p1.awaitClose(v_2(10))
    }


}
