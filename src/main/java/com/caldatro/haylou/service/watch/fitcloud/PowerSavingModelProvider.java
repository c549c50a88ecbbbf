/*
 * On each invoke, returns the result of FcWatchControlHelper$getPowerSavingModel$1.returnUnit(),
 * for callers that need a no-argument function.
 */
package com.caldatro.haylou.service.watch.fitcloud;

import app.function.ZeroArgFunction;

public final class PowerSavingModelProvider implements ZeroArgFunction {
    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return FcWatchControlHelper$getPowerSavingModel$1.returnUnit();
    }
}
