package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.bean.ContactInfo
import app.util.AppLogger
import app.contacts.ContactCache
import rf.LogExporter

/**
 * 设置联系人结果
 *
 * @param onErrorCallback 失败回调
 * @param contactList 联系人列表（成功后缓存）
 * @param onSuccessCallback 成功回调
 *
 * @see PrisaVanWatchControlHelper.setContacts
 */
internal class SetContactsCallback(
    private val onErrorCallback: Any?,
    private val contactList: MutableList<ContactInfo>,
    private val onSuccessCallback: Any?
) : BoolCallback() {

    /**
     * The contact list is cached only after the watch confirms. The success callback then receives
     * true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess() {
        LogExporter.writeLog("setContacts onSuccess ", 4)
        ContactCache.saveContactInfo(contactList)
        (onSuccessCallback as Function1<Any?, Unit>).invoke(true)
    }

    /**
     * Failure is reported as a plain RuntimeException with the code in its message, not as a
     * PrisaVanException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFail(errCode: Int) {
        AppLogger.logErrorCode(errCode, 4, "setContacts onFail ")
        val exception = RuntimeException("errCode:$errCode")
        (onErrorCallback as Function1<Any?, Unit>).invoke(exception)
    }
}
