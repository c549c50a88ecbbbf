/*
 * Stateless composable body shared through one INSTANCE. It either skips its group or calls
 * WeightDayScreen with a null modifier and zero flags, bracketing the call with trace events only
 * while tracing runs.
 */
package com.caldatro.module_home.v2.weight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightDetailsLambda implements Function2 {
    public static final WeightDetailsLambda INSTANCE = new WeightDetailsLambda();

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int value = ((Number) param2).intValue();
        Modifier dayModifier;
        // When the low two bits of the flags equal 2, for example 6 gives 2, and the composer
        // reports skipping, the group is skipped and WeightDayScreen is not called.
        if ((value & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1797454707,
                        value, -1, "com.caldatro.module_home.v2.weight.ComposableSingletons$WeightDetailsDayFragmentKt.lambda$1797454707.<anonymous> (WeightDetailsDayFragment.kt:140)");
            }
            dayModifier = null;

            WeightComposeScreenKt.WeightDayScreen(dayModifier, composer, 0);

            // Closes the trace event opened above; both calls depend on the same isTraceInProgress
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
