/*
 * Wraps a plain lambda as a LiveData Observer that passes each new value to it. Equality and hash
 * code come from the wrapped lambda, so two wrappers of the same lambda count as one observer.
 */
package com.caldatro.module_home.v2.weight

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equal only to another observer that is also a FunctionAdapter and wraps an equal function,
     * which keeps hashCode consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
