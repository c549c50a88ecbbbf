/*
 * Captures the type, view model, modifier and flags of a
 * StressComposeScreen.stressStatisticsScreen call. Each invoke casts the first argument to
 * Composer and calls that screen again with the same four values, returning Unit.
 */
package com.caldatro.module_home.v2.stress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the stress statistics screen when its scope is recomposed
public final class StressPanelContent implements Function2 {
    /**
     * Passed through unchanged as the first argument of stressStatisticsScreen.
     */
    public final int type;
    public final StressViewModel viewModel;
    public final Modifier modifier;

    public final int changed;

    public StressPanelContent(int type, StressViewModel viewModel, Modifier modifier, int changed) {
        this.type = type;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // Sets bit 0 on the captured flags before updateChangedFlags; for example 0 becomes 1, and
        // the caller's second argument plays no part.
        int cfChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        StressComposeScreen.stressStatisticsScreen(type, viewModel, modifier, composer, cfChanged);

        return Unit.INSTANCE;
    }
}
