/*
 * On each invoke, returns the result of FcWatchControlHelper$setAllDaySpo2Monitor$1.getUnit(),
 * wrapped as a no-argument function.
 */
package com.caldatro.haylou.service.watch.fitcloud;

import app.function.ZeroArgFunction;

public final class AllDaySpo2Provider implements ZeroArgFunction {
    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return FcWatchControlHelper$setAllDaySpo2Monitor$1.getUnit();
    }
}
