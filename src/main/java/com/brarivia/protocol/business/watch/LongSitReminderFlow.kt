/*
 * Wraps the long-sit reminder producer in a channelFlow, so the switch command is sent again each
 * time the flow is collected.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.LongSitRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal fun longSitReminderFlow(
    request: LongSitRequest,
    watchControlHelper: HaylouWatchControlHelper
): Flow<Unit> = channelFlow {
    longSitReminderProducer(request, watchControlHelper)
}
