/*
 * Wraps a Kotlin function as a LiveData observer that passes each value to it.
 */
package com.caldatro.module_device.setting.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// observe观察者事件分发
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Observers that wrap the same function delegate are equal, so an equivalent wrapper
        // matches on removal.
        return ((other is Observer<*>) && (other is FunctionAdapter)) && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
