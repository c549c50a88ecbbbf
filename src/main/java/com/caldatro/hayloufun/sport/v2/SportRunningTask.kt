/*
 * Zero-argument callback that, when invoked, sends false into the target producer scope without
 * suspending and then closes that scope. A collector therefore receives false and then completes.
 * Only an else branch exists, so kind does not change the outcome.
 */
package com.caldatro.hayloufun.sport.v2

import app.function.ZeroArgFunction
import kotlinx.coroutines.channels.ProducerScope

class SportRunningTask(obj: Any, kind: Int) : ZeroArgFunction {
    private val kind: Int
    private val target: Any

    init {
        target = obj
        this.kind = kind
    }

    override fun invoke(): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            else -> {
                val scope = target as ProducerScope<Boolean>
                scope.trySend(false)
                scope.close()
                return Unit
            }
        }
    }
}
