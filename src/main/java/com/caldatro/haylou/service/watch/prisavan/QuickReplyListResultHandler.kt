/*
 * Sends the first received list, even an empty one, into the producer and then closes the channel.
 * Later calls are dropped, as are calls made after a timeout or close has set the flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class QuickReplyListResultHandler(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<List<QuickReplyBean>>,
) : (List<QuickReplyBean>) -> Unit {
    override fun invoke(p1: List<QuickReplyBean>) {
        if (!flag.element) {
            flag.element = true
            scope.trySend(p1)
            scope.close()
        }
    }
}
