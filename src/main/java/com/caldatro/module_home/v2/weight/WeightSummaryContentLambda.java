/*
 * Replays WeightComposeScreenKt.WeightDayContent with the stored modifier, the Composer from the
 * first argument and the adjusted flags, then returns Unit.
 */
package com.caldatro.module_home.v2.weight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightSummaryContentLambda implements Function2 {
    public final Modifier modifier;

    public final int changed;

    public WeightSummaryContentLambda(Modifier modifier, int param) {
        this.modifier = modifier;
        this.changed = param;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // Only the flags given at construction count, with their lowest bit set; for example 2
        // becomes 3 before updateChangedFlags.
        int cfChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        WeightComposeScreenKt.WeightDayContent(modifier, composer, cfChanged);

        return Unit.INSTANCE;
    }
}
