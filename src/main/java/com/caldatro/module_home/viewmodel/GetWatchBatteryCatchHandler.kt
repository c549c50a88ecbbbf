/*
 * Catch handler for the battery flow; its body ignores the collector and throwable.
 */
package com.caldatro.module_home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class GetWatchBatteryCatchHandler {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {

    }
}
