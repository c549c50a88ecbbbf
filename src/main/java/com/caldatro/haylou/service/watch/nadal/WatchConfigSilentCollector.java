/*
 * Stateless singleton collector whose emit drops the incoming configuration value and returns Unit
 * without logging, storing or suspending anything.
 */
package com.caldatro.haylou.service.watch.nadal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WatchConfigSilentCollector<T> implements FlowCollector {
    public static final WatchConfigSilentCollector INSTANCE = new WatchConfigSilentCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
