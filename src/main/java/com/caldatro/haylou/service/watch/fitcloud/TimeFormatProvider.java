/*
 * On each invoke, returns the result of FcWatchControlHelper$getTimeFormat$1.returnUnit(), wrapped
 * as a no-argument function.
 */
package com.caldatro.haylou.service.watch.fitcloud;

import app.function.ZeroArgFunction;

public final class TimeFormatProvider implements ZeroArgFunction {
    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return FcWatchControlHelper$getTimeFormat$1.returnUnit();
    }
}
