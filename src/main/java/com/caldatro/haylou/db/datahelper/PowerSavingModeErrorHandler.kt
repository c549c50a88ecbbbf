/*
 * A suspend handler with the catch-operator shape; its empty body drops the throwable and emits no
 * replacement value.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal object PowerSavingModeErrorHandler : suspend (FlowCollector<*>?, Throwable?) -> Unit {
    // Errors are ignored.
    override suspend fun invoke(main: FlowCollector<*>?, error: Throwable?) {
    }
}
