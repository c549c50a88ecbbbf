/*
 * Replies with fixed watch-face info of 240, 240 and 0, then closes.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.data.bean.WatchFaceInfo
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<WatchFaceInfo>.plateConfigInfoBlock() {
    trySend(WatchFaceInfo(240, 240, 0))
    close()
}
