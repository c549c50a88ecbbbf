/*
 * Compose restart lambda shared by the heart and sleep statistics screens. Kind 0 calls
 * HeartStatisticsDispatch and any other kind calls SleepComposeScreen.SleepStatisticsDispatch,
 * each with the captured modifier, the Composer from the first argument and updated changed flags.
 * The view model is kept as its common base type and cast in each branch, so it must be a
 * HeartViewModel for kind 0 and a SleepViewModel otherwise, or the cast throws.
 */
package com.caldatro.module_home.v2.heart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.base.BaseStatisticsViewModel;
import com.caldatro.module_home.v2.sleep.SleepComposeScreen;
import com.caldatro.module_home.v2.sleep.SleepViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeartStatisticsDispatchLambda implements Function2 {
    public final int kind;
    public final BaseStatisticsViewModel $viewModel;
    public final Modifier $modifier;
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                HeartComposeScreenKt.HeartStatisticsDispatch((HeartViewModel) this.$viewModel, this.$modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SleepComposeScreen.SleepStatisticsDispatch((SleepViewModel) this.$viewModel, this.$modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Unlike the field order, the third parameter is the changed flags and the fourth selects the
     * branch.
     */
    public HeartStatisticsDispatchLambda(BaseStatisticsViewModel baseStatisticsViewModel, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.$viewModel = baseStatisticsViewModel;
        this.$modifier = modifier;
        this.$changed = i;
    }
}
