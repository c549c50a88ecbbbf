/*
 * Waits four seconds, queries sport records for the request, pushes them into FcWatchControlImpl
 * and returns the same list.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData

import kotlinx.coroutines.delay

internal suspend fun FcHealthDataManager.fetchSportDataAfterDelay(
    requestParams: HistoryDataRequest
): List<SportData> {
    delay(4000)
    val sportData = querySportOriginal(requestParams)
    (mWatchControl as FcWatchControlImpl).updateSportData(sportData)
    return sportData
}
