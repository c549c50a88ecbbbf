/*
 * Flow extension that takes a SportTarget collector and an optional throwable; its empty body
 * emits nothing and ignores both.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> Flow<T>.errorHandlerSportTarget(
    collector: FlowCollector<SportTarget?>,
    e: Throwable?
) {
}
