/*
 * Launches the inner block in a new child coroutine on the given producer scope, then returns
 * without waiting for it.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class CallbackFlowOnceBlock(val scope: CoroutineScope?) {

    suspend fun invoke(scope: ProducerScope<Any?>) {

        scope.launch { CallbackFlowOnceInnerBlock(this).invoke() }
    }
}
