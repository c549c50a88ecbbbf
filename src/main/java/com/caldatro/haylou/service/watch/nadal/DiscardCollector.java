/*
 * Stateless singleton collector that discards each emitted value and completes the emit call
 * immediately with Unit, never suspending.
 */
package com.caldatro.haylou.service.watch.nadal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardCollector<T> implements FlowCollector {
    public static final DiscardCollector INSTANCE = new DiscardCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
