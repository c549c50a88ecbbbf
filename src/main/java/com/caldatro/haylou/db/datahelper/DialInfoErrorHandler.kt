/*
 * A suspend callback with the catch-operator shape that takes a collector and a throwable; its
 * empty body emits no fallback value.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal object DialInfoErrorHandler : suspend (FlowCollector<*>?, Throwable?) -> Unit {
    // Errors are ignored.
    override suspend fun invoke(main: FlowCollector<*>?, error: Throwable?) {
    }
}
