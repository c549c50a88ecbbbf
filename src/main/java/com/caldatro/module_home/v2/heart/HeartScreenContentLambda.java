/*
 * Compose restart lambda that calls HeartScreenContent again with the captured calendar type, view
 * model and modifier, using the Composer given as the first argument.
 */
package com.caldatro.module_home.v2.heart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeartScreenContentLambda implements Function2 {
    public final int $calendarType;
    public final HeartViewModel $viewModel;
    public final Modifier $modifier;
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        HeartComposeScreenKt.HeartScreenContent(this.$calendarType, this.$viewModel, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The arguments come in field order: calendar type, view model, modifier, then the changed
     * flags.
     */
    public HeartScreenContentLambda(int i, HeartViewModel heartViewModel, Modifier modifier, int i2) {
        this.$calendarType = i;
        this.$viewModel = heartViewModel;
        this.$modifier = modifier;
        this.$changed = i2;
    }
}
