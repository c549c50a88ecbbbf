/*
 * Observer that forwards each value to a wrapped function. Equality and hash come from that
 * function, so two wrappers around the same function instance compare equal.
 */
package com.caldatro.haylou.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FragmentFunctionObserver<T : Any?>(val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false
        else
            return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) = function(t)
}
