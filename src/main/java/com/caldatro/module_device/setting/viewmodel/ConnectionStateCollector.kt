/*
 * A flow collector that ignores the content of each emitted value and invokes onComplete with true
 * for every emission.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.navigation.internal.k
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateCollector<T>(
    private val onComplete: k,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        onComplete.invoke(true)
    }

}
