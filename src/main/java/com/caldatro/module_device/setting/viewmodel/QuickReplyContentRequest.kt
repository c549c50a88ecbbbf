/*
 * Returns the watch helper's quick-reply list, or null when no helper is available.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper

internal class QuickReplyContentRequest : suspend () -> List<*>? {
    override suspend operator fun invoke(): List<*>? {
        return getWatchControlHelper()?.quickReplyList
    }
}
