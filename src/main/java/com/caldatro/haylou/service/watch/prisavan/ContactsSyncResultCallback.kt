/*
 * Sends the first contact list to the flow's channel and then closes it. Once the shared flag is
 * set, any later call does nothing, so the list is sent at most once.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.ContactInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * description: 通讯录同步结果回调
 *
 */
internal class ContactsSyncResultCallback(
    private val flag: Ref.BooleanRef,
    private val channel: ProducerScope<List<ContactInfo>>
) : (List<ContactInfo>) -> Unit {

    override fun invoke(p1: List<ContactInfo>) {
        if (!flag.element) {
            flag.element = true
            channel.trySend(p1)
            channel.close()
        }
    }
}
