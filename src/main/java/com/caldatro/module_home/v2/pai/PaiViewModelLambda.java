/*
 * Captures a PaiDayScreen call with its view model, modifier and change flags, so that invoking
 * this Function2 with a Composer repeats the call.
 */
package com.caldatro.module_home.v2.pai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaiViewModelLambda implements Function2 {
    public final PaiViewModel viewModel;
    public final Modifier modifier;
    public final int changed;

    public PaiViewModelLambda(PaiViewModel viewModel, Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored flags get their lowest bit set before updateChangedFlags, so changed = 0
        // becomes 1 and changed = 1 stays 1.
        PaiComposeScreenKt.PaiDayScreen(this.viewModel, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
