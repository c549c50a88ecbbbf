/*
 * Wraps the no-disturb switch producer, not the time-range producer, in a channelFlow, so each
 * collection sends the switch command again.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal fun noDisturbFlow(
    request: NoDisturbRequest,
    watchControlHelper: HaylouWatchControlHelper
): Flow<Unit> = channelFlow {
    noDisturbSwitchProducer(request, watchControlHelper)
}
