/*
 * Takes the contact list read from the watch, logs it and passes it to
 * ContactViewModel.updateContacts, which sets contactCount and publishes the grouped list on
 * contacts.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

class ContactFromWatchCollector(val model: ContactViewModel) :
    FlowCollector<List<ContactInfo>> {
    override suspend fun emit(data: List<ContactInfo>) {

        LogExporter.writeLog(
            "PrisaVan getContactFromWatch success data=" + data + " ", 5
        )
        ContactViewModel.updateContacts(model, data)

    }
}
