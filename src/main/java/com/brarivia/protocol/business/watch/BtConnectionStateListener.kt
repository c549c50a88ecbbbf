/*
 * Turns the reply to a Bluetooth switch query into one Boolean on a producer channel. When the
 * watch reports Bluetooth enabled but not connected, it also asks for the Bluetooth profile to be
 * connected to the phone.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.google.common.base.n
import com.brarivia.protocol.data.bean.BtInfo
import com.brarivia.protocol.util.BTUtils
import com.brarivia.protocol.util.ProtocolLog
import kotlinx.coroutines.channels.ProducerScope

//=================================== 使用 btSwitch 检查连接状态 ===============================================================
class BtConnectionStateListener (private val device: BluetoothDevice, private val scope: ProducerScope<Boolean>) :TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        Log.d("ControlHelper", "result = ${result.data}" )

        // A failed result closes the channel with its error, so the collector gets an exception
        // instead of a value.
        if(result.isFailure) {
            scope.close(result.error )
            return
        }
        val btSwitch = result.data as BtInfo
        ProtocolLog.logBleI("GetSwitchCmd btSwitch $btSwitch")
        // The reconnect is only a side effect: the value sent below is btEnable whatever
        // btConnected is.
        if (btSwitch.btEnable && !btSwitch.btConnected) {
            ProtocolLog.logBleI("GetSwitchCmd btEnable is true, but btConnected is false")
            // 蓝牙是打开的，但是蓝牙协议与手机没有连接
            // ，则手动连接一下蓝牙协议
            BTUtils.connectProfileIfNecessary(n.a, device)
        }
        //注：成功的泛型要与 ProducerScope<Boolean> 一致
        scope.trySend(btSwitch.btEnable)
        // One value is sent and then the channel is closed. For example, btEnable=true with
        // btConnected=false asks for the profile connect and then sends true.
        scope.close()
    }

}
