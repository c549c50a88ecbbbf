/*
 * A two-argument function that draws a statistics screen for one index. invoke uses its first
 * argument as the Composer. On kind it calls HrvStatisticsScreen or StepStatisticsScreen with the
 * captured index, view model, modifier and flags.
 */
package com.caldatro.module_home.v2.hrv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.base.BaseStatisticsViewModel;
import com.caldatro.module_home.v2.step.StepComposeScreenKt;
import com.caldatro.module_home.v2.step.StepViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModelIndexLambda implements Function2 {
    // 0 draws the HRV screen, any other value the step screen
    public final int kind;
    /**
     * Passed unchanged as the first argument of either statistics screen; this class checks no
     * range.
     */
    public final int index;
    public final BaseStatisticsViewModel model;
    public final Modifier modifier;
    public final int flags;

    public ModelIndexLambda(int index, BaseStatisticsViewModel viewModel, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.index = index;
        this.model = viewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                // Kind 0 expects an HrvViewModel and any other kind a StepViewModel; otherwise
                // this cast throws ClassCastException.
                HrvViewModel model = (HrvViewModel) this.model;
                Composer composer = (Composer) o1;

                // The lowest bit is set before re-encoding, so flags 0 is passed in as 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HrvComposeScreenKt.HrvStatisticsScreen(index, model, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                StepViewModel model = (StepViewModel) this.model;
                Composer composer = (Composer) o1;

                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StepComposeScreenKt.StepStatisticsScreen(index, model, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
