/*
 * Stores a view model and modifier and on each invoke calls StressComposeScreen.stressDayScreen
 * with them, the Composer from the first argument and the adjusted flags.
 */
package com.caldatro.module_home.v2.stress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the stress day screen when its scope is recomposed
public final class StressScreenContent implements Function2 {
    public final StressViewModel viewModel;
    public final Modifier modifier;

    public final int changed;

    public StressScreenContent(StressViewModel stressViewModel, Modifier modifier, int param) {
        this.viewModel = stressViewModel;
        this.modifier = modifier;
        this.changed = param;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // Derived only from the flags given at construction, with the lowest bit added; for
        // example 6 becomes 7 before updateChangedFlags.
        int cfChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        StressComposeScreen.stressDayScreen(viewModel, modifier, composer, cfChanged);

        return Unit.INSTANCE;
    }
}
