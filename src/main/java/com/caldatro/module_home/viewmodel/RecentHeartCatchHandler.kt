/*
 * Catch handler for the heart-rate flow; its body takes no action.
 */
package com.caldatro.module_home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class RecentHeartCatchHandler {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, it: Throwable) {

    }
}
