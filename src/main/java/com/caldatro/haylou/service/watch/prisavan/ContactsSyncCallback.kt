/*
 * Fetches the watch's contacts and hands them to resultCallback as app-level ContactInfo objects.
 * On success each SDK Contact is copied field by field. On failure the contacts held in
 * ContactCache are used instead, so the caller gets a list either way.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ContactsCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact
import com.brarivia.protocol.data.bean.ContactInfo
import app.contacts.ContactCache
import rf.LogExporter

/**
 * 同步华沃手表通讯录回调。
 * 将 PrisaVan 联系人原始数据转换为应用内通用 ContactInfo，并在失败时返回缓存数据。
 */
internal class ContactsSyncCallback(
    private val resultCallback: ContactsSyncResultCallback
) : ContactsCallback() {

    override fun onFail(errorCode: Int) {
        LogExporter.writeLog("PrisaVan getContacts Fail $errorCode ", Log.WARN)
        // Only ContactInfo entries from the cache are kept, and anything else the cache returns is
        // dropped.
        val mInfos: List<ContactInfo> = ContactCache.getCachedContactInfo().filterIsInstance<ContactInfo>()
        resultCallback.invoke(mInfos)
    }

    override fun onSuccess(contacts: MutableList<Contact>?) {
        LogExporter.writeLog("PrisaVan getContacts  $contacts ", Log.INFO)
        val mInfos = ArrayList<ContactInfo>()
        // A null contacts list gives an empty list, and the callback is still invoked.
        contacts?.forEach {
            val contactInfo = ContactInfo(
                id = it.id,
                name = it.name,
                number = it.number,
                colorR = it.colorR,
                colorG = it.colorG,
                colorB = it.colorB
            )
            mInfos.add(contactInfo)
        }
        resultCallback.invoke(mInfos)
    }
}
