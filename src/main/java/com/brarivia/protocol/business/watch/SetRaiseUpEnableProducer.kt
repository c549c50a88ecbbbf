/*
 * Turns screen wake on wrist raise on or off through two helpers. The Haylou producer sends only a
 * WEAR_CHECK switch taken from params, while the UTE extension sends the whole DeviceParams
 * object. Both attach a configure built from their producer scope, send the command if
 * mWatchControl is present, and suspend until that scope closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SwitcherType
import com.brarivia.protocol.data.bean.DeviceParams
import command.SwitcherCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.command.SetDeviceParamsCmd

internal class SetRaiseUpEnableProducer(
    private val params: DeviceParams,
    private val helper: HaylouWatchControlHelper
) : suspend (kotlinx.coroutines.channels.ProducerScope<kotlin.Unit>) -> kotlin.Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        // Only enableScreenWhenWristUp is read from params: true is sent as 1, false as 0.
        val command = SwitcherCommand(
            SwitcherType.WEAR_CHECK,
            if (params.enableScreenWhenWristUp) 1 else 0
        )
        command.cmdConfigure = helper.createCommonConfigure(p1)
        helper.mWatchControl?.sendCommand(command)
        p1.awaitClose { }
    }


}

/**
 * 设置抬腕亮屏开关
 *
 * 发送UTE协议的命令给手表
 *
 * @param params 设备参数对象
 * @param scope 流生产者作用域（Flow构建器的生产者端）
 */
internal suspend fun UteWatchControlHelper.setRaiseUpEnableProducer(
    params: DeviceParams,
    scope: ProducerScope<Any>
) {
    // 发送UTE协议命令，设置设备参数
    val command = SetDeviceParamsCmd(params)
    command.cmdConfigure = createCommonConfigure(scope)
    // 发送命令给手表
    mWatchControl?.sendCommand(command)
    scope.awaitClose {
    }
}
