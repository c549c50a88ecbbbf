/*
 * Replaces the watch's stored schedule entries with the given calendar events, as a cold flow. It
 * first queries and deletes the existing type-1 transaction data, then turns each event into a
 * bean with shortened text and a timestamp divided by 1000. It numbers the beans from 1 and sends
 * at most 20, then emits true without checking any SDK response.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.bean.transaction.TransactionData
import com.yc.nadalsdk.bean.transaction.TransactionDataBean
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.CalendarEvent
import kotlinx.coroutines.flow.flow

internal fun NadalWatchControlHelper.setCalendarEvent2Watch(
    config: CalendarConfig?,
    events: List<CalendarEvent>,
) = flow {
    //旧数据
    val oldResponse: Response<TransactionData> = bleConnection.queryTransactionData(1)
    val oldTransactionData = oldResponse.data
    // A null response payload counts as an empty list, so nothing is deleted.
    val dataBeanList = oldTransactionData?.dataBeanList ?: arrayListOf()
    if (dataBeanList.isNotEmpty()) {
        val ids = dataBeanList.map { it: TransactionDataBean -> it.transactionId }
        bleConnection.deleteTransactionData(1, ids)
    }
    val beans = mutableListOf<TransactionDataBean>()
    val maxTitleLength = config?.titleLength ?: 40
    val maxContentLength = config?.contentLength ?: 128
    events.forEach { event ->
        val title = if (event.title.length >= maxTitleLength) {
            event.title.substring(0, maxTitleLength)
        } else event.title
        val content = if (event.content.length >= maxContentLength) {
            event.content.substring(0, maxContentLength)
        } else event.content
        val bean = TransactionDataBean().apply {
            this.title = title
            this.content = content
            // Uses timestamp when it is positive, else startDate, and divides by 1000, so 90,000
            // becomes 90.
            this.timestamp = (if (event.timestamp > 0) event.timestamp else event.startDate) / 1000
            this.isEnable = true
            //类型全为日程
            this.transactionCode = 1
        }
        beans.add(bean)
    }
    if (beans.isNotEmpty()) {
        var index = 1
        beans.forEach { bean: TransactionDataBean ->
            bean.transactionId = index.toLong()
            //最大20
            if (index <= 20) {
                // Beans after the 20th still get an id but are never sent.
                bleConnection.setTransactionData(1, 1, bean)
            }
            index++
        }
    }
    emit(true)
}
