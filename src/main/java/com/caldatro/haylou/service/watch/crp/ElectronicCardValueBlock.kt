/*
 * Fetches an electronic card's URL from the watch, waiting at most five seconds, and sends it if
 * found.
 */
package com.caldatro.haylou.service.watch.crp

import rf.LogExporter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun ProducerScope<String?>.electronicCardValueBlock(
    cardId: Int,
    helper: CrpWatchControlHelper
) {
    LogExporter.writeLog("getElectronicCardValue $cardId ")
    val bleConnection = helper.bleConnection
    // On timeout, info is null, so the channel closes without a value.
    val info = withTimeoutOrNull(5000.milliseconds) {
        CrpAsync.queryElectronicCard(cardId, bleConnection)
    }
    info?.let { trySend(it.url) }
    close()
}
