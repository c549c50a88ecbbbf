/*
 * Shared flow collector that takes each emitted value and returns Unit at once, without suspending
 * or keeping the value.
 */
package com.caldatro.haylou.service.watch.nadal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BlankCollector<T> implements FlowCollector {
    public static final BlankCollector INSTANCE = new BlankCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
