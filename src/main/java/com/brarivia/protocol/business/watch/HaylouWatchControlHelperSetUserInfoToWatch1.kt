/*
 * Sends the userId, age, sex, height and weight from DeviceParams to the watch as one
 * UserInfoCommand, then waits for the channel to close.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.DeviceParams
import command.UserInfoCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.setUserInfoToWatchProducer(
    deviceParams: DeviceParams,
    helper: HaylouWatchControlHelper
) {
    with(deviceParams) {
        val cmd = UserInfoCommand(userId, age, sex, height, weight)
        // Inside with a bare this is deviceParams, so the producer scope needs its label here.
        cmd.cmdConfigure = helper.createCommonConfigure(this@setUserInfoToWatchProducer)
        helper.mWatchControl?.sendCommand(cmd)
    }
    awaitClose { }
}
