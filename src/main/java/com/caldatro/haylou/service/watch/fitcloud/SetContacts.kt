/*
 * Maps each contact's name and number to an SDK contact, writes the list to the watch, then sends
 * true and closes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.blankj.utilcode.util.LogUtils
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

/**
 * 设置联系人。
 */
internal suspend fun ProducerScope<Boolean>.setContacts(
    contactInfos: List<ContactInfo>,
    helper: FcWatchControlHelper
) {
    // The !! throws a NullPointerException if create returns null for any entry, so nothing is
    // written in that case.
    val contacts = contactInfos.map { contactInfo ->
        FcContacts.create(contactInfo.name, contactInfo.number)!!
    }

    LogUtils.d(getLogTag(), "setContacts newContacts $contacts")
    // An empty input writes an empty list, and a failed write throws before true is sent.
    helper.getFcSDK().connector.settingsFeature().setContacts(contacts).await()
    trySend(true)
    close()
}
