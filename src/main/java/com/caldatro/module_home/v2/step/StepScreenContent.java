/*
 * Restart lambda that re-runs stepDayScreen with the step view model, modifier and changed mask
 * captured at creation; only the composer comes from invoke.
 */
package com.caldatro.module_home.v2.step;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepScreenContent implements Function2 {
    public final StepViewModel $viewModel;
    public final Modifier $modifier;
    public final int $$changed;

    public StepScreenContent(StepViewModel viewModel, Modifier modifier, int changed) {
        this.$viewModel = viewModel;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The mask passed to invoke is ignored; the stored one is used instead, with its lowest
        // bit set and normalized.
        StepComposeScreenKt.stepDayScreen(this.$viewModel, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
