/*
 * Stores a modifier and flags and on each invoke calls WeightComposeScreenKt.WeightDayScreen with
 * them and the Composer cast from the first argument.
 */
package com.caldatro.module_home.v2.weight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the weight day screen when its scope is recomposed
public final class WeightDetailsContentLambda implements Function2 {
    public final Modifier modifier;

    public final int changed;

    public WeightDetailsContentLambda(Modifier modifier, int param) {
        this.modifier = modifier;
        this.changed = param;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // The stored flags with bit 0 added go through updateChangedFlags; the second argument's
        // value is read and discarded.
        int cfChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        WeightComposeScreenKt.WeightDayScreen(modifier, composer, cfChanged);

        return Unit.INSTANCE;
    }
}
