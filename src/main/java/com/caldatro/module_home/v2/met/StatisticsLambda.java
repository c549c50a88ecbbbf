/*
 * A stateless composable body, shared through INSTANCE, that draws MaxMetScreen or skips its
 * group. It uses the same skip and trace logic as CurrentLambda under its own key.
 */
package com.caldatro.module_home.v2.met;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StatisticsLambda implements Function2 {
    public static final StatisticsLambda INSTANCE = new StatisticsLambda();

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        // With changed 2 and a skipping composer the group is skipped; changed 0, 1 or 3 always
        // draws.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Key -1762554419 matches the key that MaxMetStatisticsSingletons registers.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1762554419, intValue, -1, "com.caldatro.module_home.v2.met.ComposableSingletons$MaxMetStatisticsFragmentKt.lambda$-1762554419.<anonymous> (MaxMetStatisticsFragment.kt:86)");
            }
            // Draws the same screen as CurrentLambda, with the default modifier (mask 1) and no changed flags.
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
