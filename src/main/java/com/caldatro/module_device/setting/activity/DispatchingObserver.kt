/*
 * Adapts a DispatchingLambda to a LiveData Observer, forwarding each changed value to the lambda.
 */
package com.caldatro.module_device.setting.activity

import androidx.lifecycle.Observer
import com.brivenor.module_mine.viewmodel.DispatchingLambda
import kotlin.jvm.internal.FunctionAdapter

class DispatchingObserver(private val function: DispatchingLambda) : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers around the same lambda compare equal, and hashCode below hashes that same
     * lambda so equal wrappers also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

}
