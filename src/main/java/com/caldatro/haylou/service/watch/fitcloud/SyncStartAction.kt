/*
 * Marks the manager as reading the request's dataType when a sync begins.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.protocol.business.bean.request.HistoryDataRequest

internal fun FcHealthDataManager.handleSyncStart(requestParams: HistoryDataRequest) {
    updateTaskStateReadingData(requestParams.dataType)
}
