/*
 * Coroutine Flow helpers for a timed single-value flow and for throttling, plus a main that prints
 * the order in which operator callbacks fire.
 */
package com.brarivia.lib_base.ext

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * 在限定时间内执行 [block]，并把结果作为唯一的元素发射
 */
fun <T> flowWithTimeout(timeMillis: Long, block: suspend () -> T): Flow<T> = flow {
    // withTimeout throws TimeoutCancellationException once timeMillis passes, so the flow fails
    // instead of emitting.
    emit(withTimeout(timeMillis) { block() })
}

/**
 * 节流：每个周期最多发射一次，周期内只保留最新的值
 */
fun <T> Flow<T>.throttleLatest(periodMillis: Long): Flow<T> = flow {
    this@throttleLatest.conflate().collect { value ->
        emit(value)
        // While this delay suspends, conflate keeps only the newest upstream value, and that value
        // is emitted next.
        delay(periodMillis)
    }
}

fun main() = runBlocking {

    val flow = flow {
        emit(1)
        emit(2)
    }.onEach { i ->
        println("onEach $i")
    }.onStart {
        println("onStart")
    }.flatMapConcat {
        flow {
            emit(it)
        }
    }.onEmpty {
        println("onEmpty")
    }.onCompletion {
        println("onCompletion")
    }
    // Prints onStart, then onEach and collect for 1 and then 2, then onCompletion; onEmpty prints
    // nothing because values were emitted.
    flow.collect(PrintingCollector)
    println("-----------")

}
