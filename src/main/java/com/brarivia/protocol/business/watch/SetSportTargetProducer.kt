/*
 * Sets the watch's sport target along two routes. The Haylou producer sends one SetSportTargetCmd
 * and waits for its scope to close. The UTE extension sends DefaultsCommand when the watch
 * configure reports isUteNewTarget. Otherwise it writes the steps into DeviceParams and sends
 * SetDeviceParamsCmd, or, when there are no params, emits the target at once and closes. Only the
 * UTE routes use their own result callbacks instead of the common configure.
 */
package com.brarivia.protocol.business.watch

import com.caldatro.haylou.base.ServiceSupplier
import com.brarivia.protocol.data.SportTarget
import cmd.SetSportTargetCmd as SportTarget2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.command.DefaultsCommand
import app.command.SetDeviceParamsCmd
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.util.ProtocolLog

internal class SetSportTargetProducer(
    private val value: SportTarget,
    private val helper: HaylouWatchControlHelper
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {
        // The active duration is sent multiplied by 60, so 30 goes out as 1800; the other fields
        // pass through unchanged.
        val command2 = SportTarget2(
            value.isSyncWatchSportTarget, value.targetSteps,
            value.targetDistance, value.targetCal, value.targetActiveDuration * 60
        )

        command2.cmdConfigure = helper.createCommonConfigure(p1, false)
        helper.mWatchControl?.sendCommand(command2)
        // ServiceSupplier(11)::invoke is registered as the close handler and runs once p1 is
        // closed.
        p1.awaitClose(ServiceSupplier(11)::invoke)
    }


}

/**
 * 设置运动目标的协程生产者
 *
 * 负责根据设备类型（UTE新旧协议、默认或兼容模式）设置运动目标
 *
 * 设置策略优先级：
 * 1. UTE新协议（优先使用） - 使用DefaultsCommand新命令格式
 * 2. 兼容模式（params为null） - 直接返回目标，相当于空操作
 * 3. 回退到SetDeviceParamsCmd保存到设备参数 - 通过设备参数同步
 *
 * @param target 要设置的运动目标
 * @param params 设备参数（可为null）
 * @param scope 用于接收操作结果的流通道
 */
internal suspend fun UteWatchControlHelper.setSportTargetProducer(
    target: SportTarget,
    params: DeviceParams?,
    scope: ProducerScope<SportTarget>
) {
    // 尝试使用UTE新协议
    if (mWatchConfigure != null && mWatchConfigure!!.isUteNewTarget) {
        val command = DefaultsCommand(
            target.targetSteps,
            target.targetDistance,
            target.targetCal,
            8
        )
        ProtocolLog.logBleI("setSportTarget targetSteps ${target.targetSteps} targetCal ${target.targetCal}")
        command.cmdConfigure = CmdConfigure().setResultCallback(SportTargetResultCallback(scope))
        mWatchControl?.sendCommand(command)
        // 等待流关闭后再退出
        scope.awaitClose {
        }
    } else {
        // 当设备不支持UTE新协议时
        if (params == null) {
            // 兼容数据为空的情况
            scope.trySend(target)
            // Closing right after the single trySend lets the collector finish with the unchanged
            // target, and no command is sent.
            scope.close()
        } else {
            // 回退到SetDeviceParamsCmd保存到设备参数
            params.targetSteps = target.targetSteps
            // Only targetSteps is copied; the caller's params object is changed in place and then
            // sent whole.
            val command = SetDeviceParamsCmd(params)
            command.cmdConfigure = CmdConfigure().setResultCallback(SportTargetFallbackCallback(scope))
            mWatchControl?.sendCommand(command)
            // 等待流关闭后再退出
            scope.awaitClose {
            }
        }
    }
}
