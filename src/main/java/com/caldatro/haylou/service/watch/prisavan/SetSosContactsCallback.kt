/*
 * Caches the SOS contact list locally only after the watch confirms the update, then reports true;
 * a failure leaves the cache untouched and reaches the error callback as a PrisaVanException
 * tagged "setEmergencyContact".
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.bean.SosInfo
import app.contacts.ContactCache

/**
 * 设置SOS联系人结果
 *
 * @param onErrorCallback 失败回调
 * @param sosInfo SOS联系人信息（成功后缓存）
 * @param onSuccessCallback 成功回调
 *
 * @see PrisaVanWatchControlHelper.setSosContacts
 */
internal class SetSosContactsCallback(
    private val onErrorCallback: Any?,
    private val sosInfo: SosInfo,
    private val onSuccessCallback: Any?
) : BoolCallback() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess() {
        // The cache write is called before the success callback, and only sosInfo.list is passed
        // to it.
        ContactCache.saveSosContactInfo(sosInfo.list)
        (onSuccessCallback as Function1<Any?, Unit>).invoke(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFail(errCode: Int) {
        (onErrorCallback as Function1<Any?, Unit>).invoke(
            PrisaVanWatchControlHelper.PrisaVanException(
                errCode, "setEmergencyContact"
            )
        )
    }
}
