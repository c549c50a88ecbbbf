/*
 * Fetches one member's weight history entries for a single query date and emits them to the
 * collector; a failed response becomes a ResponseThrowable thrown into the flow.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.ui.fatweight.data.WeightHistoryEntity
import com.caldatro.haylou.utils.DateUtils2
import kotlinx.coroutines.flow.FlowCollector

suspend fun getWeightRecordListByDate(
    flowCollector: FlowCollector<List<WeightHistoryEntity>>,
    memberId: String,
    queryDate: Long,
    fatWeightRepository: FatWeightRepository
) {
    // The date goes out under the key currDate, together with the device's local offset string.
    val params = mutableMapOf(
        "memberId" to memberId,
        "currDate" to queryDate,
        "timeZone" to DateUtils2.getLocalOffsetString()
    )
    val body = fatWeightRepository.mFatWeightService.getWeightHistoryByDate(
        DbUtils.getBody(
            params
        )
    )
    if (body.isSuccess) {
        // Null data on success is emitted as an empty list.
        flowCollector.emit(body.data ?: emptyList())
    } else {
        throw ResponseThrowable(body)
    }
}
