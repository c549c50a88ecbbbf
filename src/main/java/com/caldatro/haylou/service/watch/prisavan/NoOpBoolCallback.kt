/*
 * Implements BoolCallback with empty handlers, so any result or error code is dropped.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback

/**
 * 空操作 BoolCallback
 */
class NoOpBoolCallback : BoolCallback() {
    override fun onSuccess() = Unit

    override fun onFail(i: Int) = Unit
}
