/*
 * Writes the contact list to the device and suspends until a callback closes the flow. An empty
 * list sends a null book list that ContactDeleteCallback handles. Otherwise the contacts are
 * trimmed to byte limits and split into batches of ten. All batches are sent at once, each with
 * its own ContactBatchCallback.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleContact
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setContacts(
    contacts: List<ContactInfo>,
    dongxinWatchControlHelper: DongxinWatchControlHelper,
) {

    if (contacts.isEmpty()) {
        EABleManager.getInstance().addBookList(null, 0, ContactDeleteCallback(contacts, this))
    } else {
        // For example, 25 contacts give batches of 10, 10 and 5 at indices 0 to 2. Only index 2
        // completes the flow, and the first batch is flagged 0 while the others are flagged 1.
        val eaBleContacts = contacts
            .map { contactInfo ->
                EABleContact().apply {
                    contactName = with(dongxinWatchControlHelper) { contactInfo.name.limitMaxByte(60) }
                    contactNum = with(dongxinWatchControlHelper) { contactInfo.number.limitMaxByte(32) }
                }
            }.chunked(10).toList()

        eaBleContacts.forEachIndexed { index, list ->

            // 使用 sdk 添加通讯录
            EABleManager.getInstance().addBookList(list.toList(),
                if (index == 0) 0 else 1,
                ContactBatchCallback(index, list, eaBleContacts, contacts,this))
        }
    }

    awaitClose { }
}
