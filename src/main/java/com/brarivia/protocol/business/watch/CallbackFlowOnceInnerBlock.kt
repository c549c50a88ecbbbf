/*
 * Keeps the coroutine scope it is given; invoking it returns at once without doing anything.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.CoroutineScope

/**
 * callbackFlowOnce 内部在协程作用域中执行的块。
 */
internal class CallbackFlowOnceInnerBlock(val scope: CoroutineScope) {

    suspend operator fun invoke() {
    }
}
