package app.function

import kotlinx.coroutines.flow.FlowCollector

/**
 * A three-part callback. Flows hand their error handlers the collector and the error; pickers hand
 * theirs the three picked values. An implementation overrides the form it is handed; the others do
 * nothing.
 */
interface SuspendErrorHandler {
    suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {}

    fun invoke(first: Any?, second: Any?, third: Any?): Any? = Unit

    fun invoke(year: Int, month: Int, day: Int) {}
}
