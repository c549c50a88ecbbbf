/*
 * Writes or clears the watch's SOS contact: a non-null ContactInfo sends its name and number, and
 * null deletes the stored contact.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.channels.ProducerScope
import rf.LogExporter

/**
 * 设置CRP SOS联系人
 */
internal class SetSosContactsCoroutine(
    private val info: ContactInfo?,
    private val helper: CrpWatchControlHelper
) {
    suspend fun execute(producerScope: ProducerScope<Nothing?>) {
        if (info != null) {
            LogExporter.writeLog("sendSOSContacts $info", 4)
            helper.bleConnection?.sendSOSContacts(info.name, info.number)
        } else {
            LogExporter.writeLog("deleteSOSContacts $info", 4)
            helper.bleConnection?.deleteSOSContacts()
        }
        // Both branches log first, then reach this point, so the caller gets one null whichever
        // path ran and even when bleConnection is null.
        producerScope.trySend(null)
        producerScope.close()
    }
}
