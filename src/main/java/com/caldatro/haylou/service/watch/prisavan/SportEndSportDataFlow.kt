/*
 * Requests history sports from the loader and turns whichever outcome comes first into the flow's
 * result.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.SportData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * 运动结束时拉取运动数据: 成功、失败或超时只处理一次, 然后 awaitClose.
 */
internal suspend fun ProducerScope<List<SportData>>.sportDataOnSportEnd(
    helper: PrisaVanWatchControlHelper,
    request: HistoryDataRequest
) {
    // Shared by success, error, timeout and close, so only the first of them acts.
    val completed = Ref.BooleanRef()
    val onSuccess = SportDataSendOnce(completed, this)
    val onError = SportEndErrorHandler(completed, this)
    // Empty string when the helper has no initBleRequest.
    val projectNo = helper.initBleRequest?.projectNo ?: ""
    request.projectNo = projectNo
    // Only SportData items from the result reach the success handler.
    helper.getSportDataLoader().fetchHistorySports(request, SportDataListHandler { onSuccess(it.filterIsInstance<SportData>()) }, SportDataErrorHandler(onError))
    launch { sportDataTimeout(completed, this@sportDataOnSportEnd) }
    val cancelAction = SportEndCancelAction(completed)
    awaitClose(cancelAction)
}
