package com.brarivia.protocol.business.watch

import app.command.SetDeviceParamsCmd
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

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
    // The command is built from the whole params object, not only the raise-to-wake switch.
    command.cmdConfigure = createCommonConfigure(scope)
    // 发送命令给手表
    mWatchControl?.sendCommand(command)
    scope.awaitClose {
    }
}
