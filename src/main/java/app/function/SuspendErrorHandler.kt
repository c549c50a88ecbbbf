package app.function

import kotlinx.coroutines.flow.FlowCollector

/**
 * What a flow's catch step does with an error: it may emit to the collector, log or swallow it.
 */
interface SuspendErrorHandler {
    suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable)
}
