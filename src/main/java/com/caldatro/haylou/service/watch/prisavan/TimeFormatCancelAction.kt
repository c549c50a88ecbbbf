/*
 * Marks the time format request done once its flow is closed or cancelled.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class TimeFormatCancelAction(
    private val completed: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() { completed.element = true }
}
