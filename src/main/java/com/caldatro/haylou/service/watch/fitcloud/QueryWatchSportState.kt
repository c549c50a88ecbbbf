/*
 * Hands this producer scope to the sport data adapter, which sends the sport state through it.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 查询运动状态是否在运动中。
 */
internal suspend fun ProducerScope<Int>.queryWatchSportState(
    helper: FcWatchControlHelper
) {
    helper.mSportDataAdapter.queryWatchSportState(this)
    // Suspends until the channel closes, so the adapter can still send after the call returns.
    awaitClose { }
}
