/*
 * On each invoke, returns the result of FcWatchControlHelper$syncDeviceNoDisturb$1.unitResult(),
 * for callers that need a no-argument function.
 */
package com.caldatro.haylou.service.watch.fitcloud;

import app.function.ZeroArgFunction;

public final class NoDisturbSyncProvider implements ZeroArgFunction {
    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return FcWatchControlHelper$syncDeviceNoDisturb$1.unitResult();
    }
}
