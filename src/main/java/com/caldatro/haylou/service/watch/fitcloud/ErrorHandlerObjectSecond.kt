/*
 * Flow extension with the same shape, taking an Any collector and an optional throwable; its body
 * emits nothing.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> Flow<T>.errorHandlerObjectSecond(
    collector: FlowCollector<Any?>,
    e: Throwable?
) {
}
