/*
 * Replays either the sleep statistics screen or the weight statistics screen with a stored index,
 * view model and modifier when invoked with a Composer. lambdaId chooses the screen. The view
 * model is held as the shared BaseStatisticsViewModel and then cast down to SleepViewModel or
 * WeightViewModel, so the id and the view model must agree.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.base.BaseStatisticsViewModel;
import com.caldatro.module_home.v2.weight.WeightComposeScreenKt;
import com.caldatro.module_home.v2.weight.WeightViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepOrWeightLambda implements Function2 {
    // Selects which composable this instance restarts.
    public final int lambdaId;
    public final int index;
    /**
     * Typed as the base class so that one field can serve both screens.
     */
    public final BaseStatisticsViewModel viewModel;
    public final Modifier modifier;
    public final int changed;

    /**
     * The index comes first and the id comes last in the parameter list.
     */
    public SleepOrWeightLambda(int index, BaseStatisticsViewModel viewModel, Modifier modifier, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.index = index;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Id 0 picks SleepStatisticsScreen and every other id picks WeightStatisticsScreen, so
        // passing a SleepViewModel with id 1 fails the WeightViewModel cast.
        switch (this.lambdaId) {
            case 0:
                SleepComposeScreen.SleepStatisticsScreen(this.index, (SleepViewModel) this.viewModel, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WeightComposeScreenKt.WeightStatisticsScreen(this.index, (WeightViewModel) this.viewModel, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
