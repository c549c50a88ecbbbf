/*
 * Converts the watch's quick-reply answer into QuickReplyBean items and sends one list before
 * closing the channel; a failed query sends an empty list instead of nothing.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.QuickReplyCallback
import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlinx.coroutines.channels.ProducerScope
import rf.LogExporter

class QuickReplyListCallback(private val producerScope: ProducerScope<in List<QuickReplyBean>>) : QuickReplyCallback {
    //查询失败
    override fun mutualFail(i: Int) {
        LogExporter.writeLog("getQuickReplyList mutualFail $i", 4)
        producerScope.trySend(mutableListOf()).apply {
            producerScope.close()
        }
    }

    //获取快捷回复成功
    override fun replyInfo(replyBeanList: List<String?>?) {
        LogExporter.writeLog("getQuickReplyList replyInfo $replyBeanList", 4)
        // Null entries become empty text and a null list becomes an empty one; indices 0–4 get
        // flag 0 and index 5 onward gets 1, so the sixth reply is flagged 1.
        val list: List<QuickReplyBean> = replyBeanList?.mapIndexed { index: Int, s: String? ->
            QuickReplyBean(s.orEmpty(), if (index > 4) 1 else 0)
        } ?: emptyList()
        producerScope.trySend(list).apply {
            producerScope.close()
        }
    }
}
