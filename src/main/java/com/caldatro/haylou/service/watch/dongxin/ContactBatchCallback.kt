package com.caldatro.haylou.service.watch.dongxin

import app.contacts.ContactCache
import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.model.EABleContact
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.channels.ProducerScope
import logging.logI
import logging.logInfo

/**
 * There is one instance per batch of up to ten contacts. Only the callback holding the last index
 * finishes the flow with success; a failure in any batch finishes it with an error.
 */
internal class ContactBatchCallback(
    val index: Int,
    val eaBleContacts: List<EABleContact>,
    val batches: List<List<EABleContact>>,
    val contacts: List<ContactInfo>,
    val scope: ProducerScope<Any?>
) : GeneralCallback {

    override fun result(result: Boolean) {
        logI("Dongxin", "联系人添加成功 index:$index eaBleContacts:${com.google.gson.Gson().toJson(eaBleContacts)}")
        // Earlier batches only log. Caching and completion wait for the last batch.
        if (index != batches.lastIndex) {
            return
        }
        if (scope.trySend(true).isFailure) {
            return
        }
        ContactCache.saveContactInfo(contacts)
        scope.close()
    }

    override fun mutualFail(errorCode: Int) {
        logInfo("Dongxin", "联系人添加失败  index:$index errorCode：$errorCode  ${com.google.gson.Gson().toJson(eaBleContacts)}")
        // A failure in any batch closes the flow with an error, so a later batch cannot report
        // success.
        scope.close(Throwable("error code is $errorCode"))
    }

}
