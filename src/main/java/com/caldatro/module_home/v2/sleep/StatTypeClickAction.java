/*
 * Zero-argument click action that reads the type from its SleepStatData holder each time it is
 * invoked, not at construction, and passes it to the stored one-argument callback, returning Unit.
 */
package com.caldatro.module_home.v2.sleep;

import app.function.ZeroArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatTypeClickAction implements ZeroArgFunction {
    public final Function1 onClick;
    public final SleepStatData stateHolder;

    public StatTypeClickAction(Function1 onClick, SleepStatData stateHolder) {
        this.onClick = onClick;
        this.stateHolder = stateHolder;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        SleepStatData sleepStatData = this.stateHolder;
        this.onClick.invoke(sleepStatData.getType());
        return Unit.INSTANCE;
    }
}
