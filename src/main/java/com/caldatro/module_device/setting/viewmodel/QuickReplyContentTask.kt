/*
 * Asks the watch for its quick reply content and stores each result in the view model's
 * quickReplyContentArray. Errors are logged under DeviceConfigViewModel.TAG.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch
import timber.log.Timber

suspend fun DeviceConfigViewModel.collectQuickReplyContent() {
    requestWhenConnected(showAuthDialog = true) { getWatchControlHelper()?.quickReplyContent }
        .catch { throwable -> Timber.tag(DeviceConfigViewModel.TAG).e(throwable) }
        .collect { result -> this.quickReplyContentArray = result }
}
