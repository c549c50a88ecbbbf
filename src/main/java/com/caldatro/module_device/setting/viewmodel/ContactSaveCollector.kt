/*
 * Runs once a save to the watch succeeds: it ignores the emitted value and publishes the list it
 * was built with, so the screen shows exactly what was sent.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

/**
 * Description: 保存成功收集
 */
class ContactSaveCollector(
    val model: ContactViewModel, val list: ArrayList<ContactInfo>,
) :
    FlowCollector<Any> {

    override suspend fun emit(data: Any) {
        LogExporter.writeLog(
            "PrisaVan setContact2Watch  success ", 5

        )
        ContactViewModel.updateContacts(model, list)

    }
}
