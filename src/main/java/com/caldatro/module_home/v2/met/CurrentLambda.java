/*
 * A stateless composable body, shared through INSTANCE, that draws MaxMetScreen with a null
 * modifier and mask 1. It skips its group instead when the changed bits and the composer allow.
 */
package com.caldatro.module_home.v2.met;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CurrentLambda implements Function2 {
    public static final CurrentLambda INSTANCE = new CurrentLambda();

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        // The group is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. Changed 2 while skipping skips; changed 3 always draws.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end both check isTraceInProgress, so each started event is ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1465167731, intValue, -1, "com.caldatro.module_home.v2.met.ComposableSingletons$MaxMetCurrentFragmentKt.lambda$1465167731.<anonymous> (MaxMetCurrentFragment.kt:50)");
            }
            MetComposeScreenKt.MaxMetScreen(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
