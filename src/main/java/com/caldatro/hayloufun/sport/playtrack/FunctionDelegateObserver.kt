/*
 * Wraps a ChangeHandler as a lifecycle Observer that forwards each value to it and also exposes it
 * as its function delegate.
 */
package com.caldatro.hayloufun.sport.playtrack

import androidx.lifecycle.Observer
import com.brivenor.module_mine.ui.activity.ChangeHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(
    val changeHandler: ChangeHandler
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate get() = changeHandler
    /**
     * Equality and hash come from the wrapped handler, so two wrappers around one handler match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        changeHandler.invoke(value)
    }
}
