/*
 * Wraps a deferred call as a `ZeroArgFunction` whose behavior depends on `kind`. Kind 0 treats
 * `target` as a `Throttler` and `argument` as the action it throttles. Any other kind passes
 * `target` as a list and `argument` as the map to a `HaylouMap` helper. Casts happen only inside
 * `invoke`, so mismatched types surface there.
 */
package com.caldatro.compose.modifiers;

import android.os.SystemClock;

import app.function.ZeroArgFunction;

import com.caldatro.core.utils.Throttler;
import com.caldatro.maps.map.HaylouMap;

import java.util.List;

import kotlin.Unit;

public final class DeferredCall implements ZeroArgFunction {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredCall(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Throttler throttler = (Throttler) obj2;
                ZeroArgFunction action = (ZeroArgFunction) obj;
                long now = SystemClock.elapsedRealtime();
                // A null time means the action has never run, so the first call always passes.
                Long l = throttler.lastInvokeTime;
                // Skip the action while the interval since the last run has not yet passed
                if (l != null && now - l.longValue() <= throttler.intervalMillis) {
                    return Unit.INSTANCE;
                }
                // The time is recorded before the action runs, so calls within the interval are
                // skipped even if the action throws.
                throttler.lastInvokeTime = Long.valueOf(now);
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Here `target` is the list and `argument` the map, the reverse of the kind-0
                // roles.
                return HaylouMap.addPolylinesTo$lambda$2$lambda$1((List) obj2, (HaylouMap) obj);
        }
    }
}
