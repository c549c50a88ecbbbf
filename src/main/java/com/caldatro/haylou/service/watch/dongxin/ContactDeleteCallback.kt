/*
 * Finishes the flow for a contact call that sends no batches. On success it stores the given list
 * in ContactCache, emits true and closes; on failure it closes the flow with an error carrying the
 * device code.
 */
package com.caldatro.haylou.service.watch.dongxin

import app.contacts.ContactCache
import com.evvirio.bluetooth.callback.GeneralCallback
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.channels.ProducerScope
import logging.logI

internal class ContactDeleteCallback(
    private val contacts: List<ContactInfo>,
    private val scope: ProducerScope<Any?>
) : GeneralCallback {

    override fun result(result: Boolean) {
        logI("Dongxin", "删除联系 ")
        ContactCache.saveContactInfo(contacts)
        scope.trySend(true)
        scope.close()
    }

    override fun mutualFail(errorCode: Int) {
        logI("Dongxin", "删除联系失败 errorCode：$errorCode")
        scope.close(Throwable("error code is $errorCode"))
    }

}
