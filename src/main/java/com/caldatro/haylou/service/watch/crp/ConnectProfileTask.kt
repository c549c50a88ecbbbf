package com.caldatro.haylou.service.watch.crp

import android.bluetooth.BluetoothDevice
import com.caldatro.haylou.app.HyApplication
import com.brarivia.protocol.util.BTUtils
import app.function.ZeroArgFunction
import kotlinx.coroutines.channels.ProducerScope

/**
 * BLE Profile 连接任务
 *
 * 调用 [BTUtils.connectProfileIfNecessary] 建立系统 BT Profile 连接，
 * 完成后通过 Channel 发送结果并关闭 Channel。
 *
 * @param device 目标蓝牙设备
 * @param channel 协程结果通道（发送 true）
 */
class ConnectProfileTask(
    private val device: BluetoothDevice,
    private val channel: ProducerScope<Boolean>
) : ZeroArgFunction {
    /**
     * Runs synchronously; the channel receives its value only after this call returns.
     */
    override fun invoke() {
        BTUtils.connectProfileIfNecessary(HyApplication.getContext(), device)
        // True is sent whatever the profile call did.
        channel.trySend(true)
        // Closing ends the producer, so the collector stops after this single value.
        channel.close()
    }
}
