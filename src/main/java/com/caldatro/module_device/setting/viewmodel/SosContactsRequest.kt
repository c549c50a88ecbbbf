/*
 * Writes a log entry first, then returns the helper's SOS contacts, or null when no helper is
 * available.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import rf.LogExporter

internal class SosContactsRequest : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        LogExporter.writeLog("Ls19 getContact2Watch", 5)
        return getWatchControlHelper()?.sosContacts
    }
}
