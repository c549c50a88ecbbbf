/*
 * Catch handler that swallows any flow error without emitting, so collection ends quietly.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectStateErrorHandler : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, e: Throwable) {}
}
