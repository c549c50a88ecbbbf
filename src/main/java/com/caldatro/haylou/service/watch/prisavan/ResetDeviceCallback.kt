/*
 * Whether the reset succeeds or fails, continues by asking the helper to unbond if bonded, handing
 * on the same sender for the final result.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

internal class ResetDeviceCallback(
    private val helper: PrisaVanWatchControlHelper,
    private val sender: ResetDeviceOnceSender,
) : BoolCallback() {
    override fun onSuccess() {
        helper.unbondIfBonded(sender)
    }

    override fun onFail(p0: Int) {
        helper.unbondIfBonded(sender)
    }
}
