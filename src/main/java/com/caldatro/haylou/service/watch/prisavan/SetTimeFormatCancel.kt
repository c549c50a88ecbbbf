/*
 * On flow close, sets the shared done flag so late callbacks are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref

class SetTimeFormatCancel(private val isDone: Ref.BooleanRef) : () -> Unit {

    override operator fun invoke() {
        isDone.element = true
    }

}
