/*
 * Replies with a default RealHeart without querying the watch.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.data.bean.RealHeart
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<RealHeart>.newestHeartrateBlock() {
    trySend(RealHeart())
    close()
}
