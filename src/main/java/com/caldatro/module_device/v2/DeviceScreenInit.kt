/*
 * Suspending extension on CoroutineScope that takes no arguments and returns Unit.
 */
package com.caldatro.module_device.v2

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deviceScreenInit() {
    throw NullPointerException()
}
