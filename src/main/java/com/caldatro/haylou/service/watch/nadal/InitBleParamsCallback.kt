/*
 * Reports success to the optional callback, and does nothing when it is null.
 */
package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.CoroutineScope

internal class InitBleParamsCallback(private val callback: ((Boolean) -> Unit)?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback?.invoke(true)
    }
}
