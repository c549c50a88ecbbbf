/*
 * On each invoke, returns the result of FcWatchControlHelper$setSportTarget$1.unitResult(),
 * wrapped as a no-argument function.
 */
package com.caldatro.haylou.service.watch.fitcloud;

import app.function.ZeroArgFunction;

public final class SportTargetProvider implements ZeroArgFunction {
    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return FcWatchControlHelper$setSportTarget$1.unitResult();
    }
}
