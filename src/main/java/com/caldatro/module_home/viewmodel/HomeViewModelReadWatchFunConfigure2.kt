/*
 * Suspend lambda that yields the watch function configuration: invoke builds a fresh instance
 * bound to the given continuation and runs its body, which reads watchFunConfigure from a
 * WatchControlHelper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.caldatro.module_home.viewmodel

import com.brarivia.protocol.business.watch.WatchControlHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private final class HomeViewModelReadWatchFunConfigure2 : SuspendLambda, Function1<Any?, Any?> {
    constructor() : super(0) {
        throw NullPointerException()
    }

    constructor(arity: Int, `$completion`: Continuation<Any?>?) : super(arity, `$completion`) {
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // c.c turns the resumed result into a WatchControlHelper; a null helper makes the lambda
        // return null.
        val watchControlBean: WatchControlHelper? = androidx.compose.animation.c.c(result)
        return watchControlBean?.watchFunConfigure
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val value = HomeViewModelReadWatchFunConfigure2(1, completion as Continuation<Any?>)
        return value
    }

    /**
     * Each call gets its own instance from create, so no state carries over between invocations.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as HomeViewModelReadWatchFunConfigure2).invokeSuspend(Result.success(Unit))
    }
}
