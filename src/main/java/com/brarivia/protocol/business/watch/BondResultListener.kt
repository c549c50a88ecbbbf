/*
 * Handles the reply to the Bluetooth enable command sent while bonding. After a fixed wait, it
 * either reports an existing bond or starts a bond request. The work runs in a coroutine launched
 * on AppGlobals' scope, not on the producer itself.
 */
package com.brarivia.protocol.business.watch

import android.bluetooth.BluetoothDevice
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.caldatro.module_device.search.fragment.ModeSupplier
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.util.BTBondUtils
import com.brarivia.protocol.util.BTUtils
import com.brarivia.protocol.util.ProtocolLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

//============================== BondResultListener ==========================================
class BondResultListener(private val device: BluetoothDevice,
                         private val scope: ProducerScope<Any?>
                         ) : TaskResultListener {
    override fun onTaskResultCallback(result: OperationResult) {
        AppGlobals.getScope().launch {
        ProtocolLog.logBleI("setBtSwitch ${result.data} delay bond device ${device.getAddress()}")
        // A fixed 2000 ms pause comes before the bond check. result.data is only logged and never
        // checked, so a failed result still goes on to the check.
        delay(2000L)

        if (BTBondUtils.isBondDevice(device)) {
            ProtocolLog.logBleI("isBondDevice... finished ")
            // 配对完成
            scope.trySend(true)
            // Closing right after trySend ends the caller's awaitClose, so this path sends a
            // single true. The profile connect below runs after the caller is released.
            scope.close()

            BTUtils.connectProfileIfNecessary(AppGlobals.appContext, device)
        } else {
            // 发起配对
            val application = AppGlobals.appContext

            // UteBondResultCallback and ModeSupplier both get the same producer scope. On this
            // path, any sending to or closing of the channel is left to them.
            BTBondUtils.requestBond(
                application, device, UteBondResultCallback(device, scope)::invoke,
                ModeSupplier(scope,1)::invoke
            )
        }

        }
    }



}
