/*
 * Sends the quick-reply texts through requestWhenConnected with QuickReplyBlock, logs errors via
 * QuickReplyExceptionHandler, and collects with the QuickReplyCollector companion, which only logs
 * and changes no settings.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

internal class SetQuickReplyContentLambda(
    private val quickReplies: ArrayList<String?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        requestWhenConnected(true, action = QuickReplyBlock(quickReplies))
            .catch(QuickReplyExceptionHandler())
            .collect(QuickReplyCollector)
    }
}
