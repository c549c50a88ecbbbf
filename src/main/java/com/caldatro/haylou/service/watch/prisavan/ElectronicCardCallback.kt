/*
 * Adapts the SDK's typed string callback to two Kotlin lambdas: a null result reaches success as
 * an empty string, and a failure code reaches error wrapped in PrisaVanException tagged
 * "getElectronicCardValue".
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback

internal typealias ElectronicCardErrorCallback = (Throwable) -> Unit
internal typealias ElectronicCardSuccessCallback = (String) -> Unit

internal class ElectronicCardCallback(
    private val error: ElectronicCardErrorCallback,
    private val success: ElectronicCardSuccessCallback,
) : TypedBaseInterfaceCallback<String>() {
    override fun onSuccess(result: String?) {
        success.invoke(result ?: "")
    }

    override fun onFail(p0: Int) {
        error.invoke(PrisaVanWatchControlHelper.PrisaVanException(p0, "getElectronicCardValue"))
    }
}
