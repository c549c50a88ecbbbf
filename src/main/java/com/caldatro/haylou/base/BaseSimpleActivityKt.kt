/*
 * Lifecycle helpers that launch a block in the lifecycle's coroutine scope. repeatOnLifecycle
 * reruns the block each time the given state is reached and cancels it whenever the lifecycle
 * falls below that state.
 */
@file:JvmName("BaseSimpleActivityKt")

package com.caldatro.haylou.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Lifecycle.launchRepeatOnCreated(block: suspend CoroutineScope.() -> Unit) {
    // The outer launch ends when the lifecycle's scope is cancelled on destroy.
    coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }
}

fun Lifecycle.launchRepeatOnResumed(block: suspend CoroutineScope.() -> Unit) {
    coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED, block)
    }
}

fun Lifecycle.launchRepeatOnStarted(block: suspend CoroutineScope.() -> Unit) {
    coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * JvmName is needed because the extension and this wrapper would both compile to a static method
 * taking a Lifecycle and a block.
 */
@JvmName("launchRepeatOnCreatedOf")
fun launchRepeatOnCreated(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) = lifecycle.launchRepeatOnCreated(block)

@JvmName("launchRepeatOnResumedOf")
fun launchRepeatOnResumed(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) = lifecycle.launchRepeatOnResumed(block)

@JvmName("launchRepeatOnStartedOf")
fun launchRepeatOnStarted(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) = lifecycle.launchRepeatOnStarted(block)
