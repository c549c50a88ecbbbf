/*
 * Turns the SDK's quick-reply result into a list of QuickReplyBean for one handler, and logs each
 * outcome.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.QuickRepliesCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply
import com.brarivia.protocol.data.bean.QuickReplyBean
import rf.LogExporter

internal class GetQuickRepliesCallback(
    private val quickReplyListResultHandler: QuickReplyListResultHandler
) : QuickRepliesCallback() {

    override fun onFail(errorCode: Int) {
        // A failure still answers the handler, with an empty list, so callers get no separate
        // error signal.
        quickReplyListResultHandler.invoke(arrayListOf<QuickReplyBean>())
        LogExporter.writeLog("getQuickReplies onFail $errorCode ", 4)
    }

    override fun onSuccess(replies: MutableList<QuickReply>?) {
        LogExporter.writeLog("getQuickReplies ${replies?.joinToString()}", 4)
        quickReplyListResultHandler.invoke(
            mutableListOf<QuickReplyBean>().apply {
                // A null reply list gives an empty result, and each reply keeps only its text.
                addAll(replies?.map {
                    QuickReplyBean(
                        it.text,
                        1
                    )
                } ?: emptyList())
            }
        )
    }

}
