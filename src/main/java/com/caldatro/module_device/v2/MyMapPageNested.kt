/*
 * Private suspending function on a coroutine scope; calls throw NullPointerException.
 */
package com.caldatro.module_device.v2

import kotlinx.coroutines.CoroutineScope

private suspend fun myMapPageNested(scope: CoroutineScope): Unit = throw NullPointerException()
