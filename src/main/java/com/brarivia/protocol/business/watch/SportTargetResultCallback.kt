/*
 * Turns a task result into the SportTarget flow's outcome, with the same logic as
 * SportTargetFallbackCallback. A failure cancels the producer scope with a
 * DeviceDisconnectedException cause. A success emits a freshly constructed SportTarget without
 * suspending.
 */
package com.brarivia.protocol.business.watch

import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.exception.DeviceDisconnectedException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * 新协议结果对象
 *
 * 用于处理运动目标设置的结果回调
 *
 * 该类实现TaskResultListener接口，接收命令执行结果
 * 如果操作失败，取消作用域；如果成功，发送一个默认的SportTarget
 */
class SportTargetResultCallback(private val scope: ProducerScope<SportTarget>) : TaskResultListener {
    /**
     * 处理命令执行结果的回调方法
     *
     * @param result 命令执行的操作结果
     */
    override fun onTaskResultCallback(result: OperationResult) {
        if (result.isFailure) {
            // 如果操作失败，取消作用域
            scope.cancel("", DeviceDisconnectedException(""))
            // Stops here so no value is offered after cancellation. The trySend result is not
            // checked.
            return
        }
        // 如果操作成功，发送一个默认的SportTarget
        scope.trySend(SportTarget())
    }
}
