/*
 * Waits 20 seconds, then fails the contact-sync flow with a TimeoutException, but only if the
 * shared flag is still unset.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.ContactInfo
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * description: 通讯录同步超时任务
 *
 */
internal class ContactsSyncTimeoutJob(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<List<ContactInfo>>
) {

    suspend operator fun invoke() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!flag.element) {
            flag.element = true
            // Closing with a cause makes the flow's collector receive this exception instead of a
            // normal completion.
            scope.close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
}
