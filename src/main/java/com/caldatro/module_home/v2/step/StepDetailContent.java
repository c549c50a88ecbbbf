/*
 * Restart lambda that re-runs stepStatisticsScreen with the page index, step view model, modifier
 * and changed mask captured at creation, taking the composer from invoke and ignoring the mask
 * passed there.
 */
package com.caldatro.module_home.v2.step;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepDetailContent implements Function2 {
    public final int $index;
    public final StepViewModel $viewModel;
    public final Modifier $modifier;
    public final int $$changed;

    public StepDetailContent(int index, StepViewModel viewModel, Modifier modifier, int changed) {
        this.$index = index;
        this.$viewModel = viewModel;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The stored mask gets its lowest bit set before updateChangedFlags, so every replay uses
        // the same flags.
        StepComposeScreenKt.stepStatisticsScreen(this.$index, this.$viewModel, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
