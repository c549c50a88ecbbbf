package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback

internal class ElectronicCardCallback(
    private val error: ElectronicCardErrorCallback,
    private val success: ElectronicCardSuccessCallback,
) : TypedBaseInterfaceCallback() {
    override fun onSuccess(result: Any?) {
        // A null result is passed on as an empty string, so success never receives null.
        success.invoke(result as String? ?: "")
    }

    override fun onFail(p0: Int) {
        error.invoke(PrisaVanWatchControlHelper.PrisaVanException(p0, "getElectronicCardValue"))
    }
}
