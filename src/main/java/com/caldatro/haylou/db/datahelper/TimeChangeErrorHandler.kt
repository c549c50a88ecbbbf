/*
 * A file-private catch-style handler whose empty body discards the throwable and emits no
 * replacement.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

private object TimeChangeErrorHandler : suspend (FlowCollector<*>?, Throwable?) -> Unit {
    // Errors are ignored.
    override suspend fun invoke(main: FlowCollector<*>?, error: Throwable?) {
    }
}
