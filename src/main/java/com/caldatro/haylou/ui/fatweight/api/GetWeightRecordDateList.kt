/*
 * Asks the server which dates have weight records for one member between two timestamps and emits
 * the returned date strings to the collector; a failed response is thrown as ResponseThrowable.
 */
package com.caldatro.haylou.ui.fatweight.api

import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.net.error.ResponseThrowable
import com.caldatro.haylou.utils.DateUtils2
import kotlinx.coroutines.flow.FlowCollector

suspend fun getWeightRecordDateList(
    flowCollector: FlowCollector<List<String>>,
    startDate: Long,
    endDate: Long,
    memberId: String,
    fatWeightRepository: FatWeightRepository
) {
    val params = mutableMapOf(
        "startDate" to startDate,
        "endDate" to endDate,
        "memberId" to memberId,
        "timeZone" to DateUtils2.getLocalOffsetString()
    )
    val body = fatWeightRepository.mFatWeightService.getWeightRecordCalendar(
        DbUtils.getBody(
            params
        )
    )
    if (body.isSuccess) {
        // A successful response with null data still emits an empty list, so collectors never
        // receive null.
        flowCollector.emit(body.data ?: emptyList())
    } else {
        throw ResponseThrowable(body)
    }
}
