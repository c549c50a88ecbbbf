/*
 * Returns a dialog, view or listener for the target, with caseIndex choosing which. Index 0 builds
 * AddDeviceDialog for SportNewFragment and index 1 looks up HostActivity's BLE error view. Any
 * other index creates a HomeViewModel state listener.
 */
package com.caldatro.hayloufun.sport.ui.new_

import app.function.ZeroArgFunction

class SportNewDialogInvoker(
    val target: kotlin.Any,
    val caseIndex: kotlin.Int
) : ZeroArgFunction {

    // caseIndex picks which action this instance runs on target
    override fun invoke(): kotlin.Any {
        return when (caseIndex) {
            0 -> {
                val fragment = target as com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
                // The dialog receives SportNewActionInvoker case 0, the camera-permission request,
                // bound to this same fragment.
                com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog(
                    fragment.requireContext(),
                    true,
                    com.caldatro.hayloufun.sport.ui.new_.SportNewActionInvoker(fragment, 0),
                    androidx.room.f(fragment, 1)
                )
            }
            1 -> {
                com.caldatro.module_device.HostActivity.findBleErrorView(target as com.caldatro.module_device.HostActivity)
            }
            else -> {
                (target as com.caldatro.module_home.viewmodel.HomeViewModel).StateListener()
            }
        }
    }
}
