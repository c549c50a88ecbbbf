/*
 * Sets the shared flag when the channel closes, making any later callbacks do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

internal class QuickReplyListCancelAction(
    private val flag: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        flag.element = true
    }
}
