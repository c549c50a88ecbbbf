/*
 * On each invoke, returns whatever FcWatchControlHelper$setAllDayPressureMonitor$1.getUnit()
 * gives, for callers that need a no-argument function.
 */
package com.caldatro.haylou.service.watch.fitcloud;

import app.function.ZeroArgFunction;

public final class AllDayPressureProvider implements ZeroArgFunction {
    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return FcWatchControlHelper$setAllDayPressureMonitor$1.getUnit();
    }
}
