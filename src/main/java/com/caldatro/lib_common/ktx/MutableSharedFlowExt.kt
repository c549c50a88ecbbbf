/*
 * Helpers that read an Int flow's replay cache with zero as the default, and emit from a
 * main-thread coroutine on AppGlobals.scope so callers need not suspend.
 */
package com.caldatro.lib_common.ktx

import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 扩展函数：获取 replayCache 中的第一个值
 * @return 该值Int，空流返回 0
 */
fun MutableSharedFlow<Int>.latestValueOrZero(): Int {
    // replayCache lists kept values oldest first, so index 0 is the latest only when replay is 1.
    return if (replayCache.isNotEmpty()) replayCache[0] else 0
}

/**
 * 在主线程协程中发送 Int 值的扩展函数
 */
fun MutableSharedFlow<Int>.launchEmitInt(value: Int){
    // Returns at once; the emit runs later and may suspend while the buffer is full.
    AppGlobals.scope.launch(Dispatchers.Main) {
        emit(value)
    }
}

/**
 * 在主线程协程中发送值，值为 null 时不发送
 */
fun <T> MutableSharedFlow<T>.launchEmitNonNull(value: T?){
    AppGlobals.scope.launch(Dispatchers.Main) {
        value?.let {
            this@launchEmitNonNull.emit(it)
        }
    }
}

/** The names other callers give latestValueOrZero. */
fun MutableSharedFlow<Int>.latestValue(): Int = latestValueOrZero()

fun MutableSharedFlow<Int>.currentValue(): Int = latestValueOrZero()

fun MutableSharedFlow<Int>.lastValue(): Int = latestValueOrZero()
