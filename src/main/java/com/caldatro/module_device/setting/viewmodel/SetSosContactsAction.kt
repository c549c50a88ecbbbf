/*
 * Logs the contacts, wraps them in SosInfo and sends them via setSosContacts; when
 * getWatchControlHelper() returns null, nothing is sent and invoke returns null.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.SosInfo
import logging.log

internal class SetSosContactsAction(
    private val contacts: List<ContactInfo>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        " setSosContacts  data=${contacts} ".log(4)
        return getWatchControlHelper()?.setSosContacts(SosInfo(contacts = contacts))
    }
}
