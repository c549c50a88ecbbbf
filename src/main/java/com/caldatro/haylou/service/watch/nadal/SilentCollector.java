/*
 * Singleton collector with an empty emit: each value is dropped and Unit is returned straight
 * away, without suspending.
 */
package com.caldatro.haylou.service.watch.nadal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SilentCollector<T> implements FlowCollector {
    public static final SilentCollector INSTANCE = new SilentCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
