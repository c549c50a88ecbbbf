/*
 * Returns a value or performs an action on target, chosen by providerIndex: index 0 navigates a
 * MineFragment, 2 connects a Bluetooth profile for a device, 3 builds an HrOriginalTableDao_Impl,
 * and any other index returns the system Bluetooth adapter reached through an adapter's context.
 * Branches that only cause a side effect return Unit.
 */
package com.brivenor.module_mine.ui.fragment

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import app.function.ZeroArgFunction
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_home.adapter.DeviceItemAdapter
import com.caldatro.original.HealthDatabase_Impl
import com.caldatro.original.dao.HrOriginalTableDao_Impl
import com.brarivia.protocol.util.BTUtils

class MineDeferredProvider(
    val target: Any,
    val providerIndex: Int
) : ZeroArgFunction {

    override fun invoke(): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (providerIndex) {
            0 -> {
                val fragment = target as MineFragment
                fragment.navigateByType(0)
                Unit
            }

            2 -> {
                BTUtils.connectProfileIfNecessary(HyApplication.getContext(), target as BluetoothDevice)
                Unit
            }
            3 -> {
                val database = target as HealthDatabase_Impl
                // A new DAO bound to the given database is created on each call.
                HrOriginalTableDao_Impl(database)
            }

            else -> {
                // The literal "bluetooth" is the value of Context.BLUETOOTH_SERVICE, and the
                // adapter may be null on devices without Bluetooth.
                val adapter = target as DeviceItemAdapter
                (adapter.context.getSystemService("bluetooth") as BluetoothManager).adapter
            }
        }
    }
}
