/*
 * Restart lambda that re-runs StatisticsScreen with the page index, view model, modifier and
 * changed mask captured at creation, so the same arguments are replayed on every recomposition of
 * that scope. The composer comes from invoke, and the incoming mask is ignored.
 */
package com.caldatro.module_home.v2.spo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Spo2ScreenContent implements Function2 {
    public final int $index;
    public final Spo2ViewModel $viewModel;
    public final Modifier $modifier;
    public final int $$changed;

    public Spo2ScreenContent(int index, Spo2ViewModel viewModel, Modifier modifier, int changed) {
        this.$index = index;
        this.$viewModel = viewModel;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only the stored mask, with its lowest bit set, is forwarded.
        Spo2ComposeScreenKt.StatisticsScreen(this.$index, this.$viewModel, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
