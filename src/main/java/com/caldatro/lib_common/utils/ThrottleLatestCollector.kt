/*
 * Wraps an action so a burst of values runs it at most once per window. Each call stores the
 * value, and if no job is pending it launches one that waits delayMillis and then runs the action
 * with the newest value. The value and the job live in Ref holders that are passed in.
 */
package com.caldatro.lib_common.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 节流收集器：取前delayMillis毫秒内最新的事件，执行一次block
 *
 * @param scope 协程作用域
 */
class ThrottleLatestCollector<T>(private val latestValue: Ref.ObjectRef<Any?>, private val jobRef: Ref.ObjectRef<Job?>, private val scope: CoroutineScope, private val delayMillis: Long, private val action: (T) -> Unit):
    Function1<T, Unit> {
    override fun invoke(value: T) {
        latestValue.element = value
        val it = jobRef.element
        if ((it == null || it.isCompleted)) {
            // With delayMillis 500 and values at 0, 100 and 300 ms, one job runs the action at
            // about 500 ms with the third value.
            jobRef.element = scope.launch {
                delay(delayMillis)
                @Suppress("UNCHECKED_CAST")
                action(latestValue.element as T)
            }
        }
    }
}
