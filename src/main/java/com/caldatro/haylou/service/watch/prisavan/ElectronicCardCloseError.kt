/*
 * Error callback for an ElectronicCard channel: its first call while the shared flag is false sets
 * the flag and closes the channel with the error.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.ElectronicCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * 关闭并发送错误
 */
internal class ElectronicCardCloseError(
    private val flag: Ref.BooleanRef,
    private val channel: ProducerScope<ElectronicCard>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!flag.element) {
            flag.element = true
            channel.close(e)
        }
    }
}
