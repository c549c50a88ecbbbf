/*
 * Converts the SDK's electronic card list into the protocol's ElectronicCard beans for the success
 * callback, and turns a failure code into a PrisaVanException tagged "getAllElectronicCard". The
 * constructor takes the error callback first.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ElectronicCard

/**
 * 获取所有电子卡片结果
 */
internal class GetAllElectronicCardCallback(
    private val onErrorCallback: Any?,
    private val onSuccessCallback: Any?
) : TypedBaseInterfaceCallback<List<ElectronicCard>>() {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(list: List<ElectronicCard>) {
        // An empty SDK list is passed on as an empty list, and each id is copied unchanged.
        val adaptedList = list.map { card ->
            com.brarivia.protocol.data.bean.ElectronicCard(card.id, card.name.toString(), card.value.toString())
        }
        (onSuccessCallback as Function1<Any?, Unit>).invoke(adaptedList)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFail(i: Int) {
        (onErrorCallback as Function1<Any?, Unit>).invoke(
            PrisaVanWatchControlHelper.PrisaVanException(i, "getAllElectronicCard")
        )
    }
}
