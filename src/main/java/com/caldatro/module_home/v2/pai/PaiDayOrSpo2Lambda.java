/*
 * Captures one composable call from either the Pai screen or the Spo2 screen and replays it when
 * invoked with a Composer. lambdaId picks the target, and the untyped argument is cast to the type
 * that target expects, so the id and the argument must be set together.
 */
package com.caldatro.module_home.v2.pai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.pai.bean.PaiDayViewData;
import com.caldatro.module_home.v2.spo2.Spo2ComposeScreenKt;
import com.caldatro.module_home.v2.spo2.Spo2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaiDayOrSpo2Lambda implements Function2 {
    // Selects which composable this instance restarts.
    public final int lambdaId;
    public final Object argument;
    public final Modifier modifier;
    public final int changed;

    /**
     * The id comes last in the parameter list, after changed, even though it is assigned first.
     */
    public PaiDayOrSpo2Lambda(Object argument, Modifier modifier, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.argument = argument;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Only id 0 routes to PaiDayContext, which casts the argument to PaiDayViewData. Any other
        // id, such as 1 or -1, falls to DayScreen and casts the argument to Spo2ViewModel, so a
        // mismatched argument throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                PaiComposeScreenKt.PaiDayContext((PaiDayViewData) this.argument, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Spo2ComposeScreenKt.DayScreen((Spo2ViewModel) this.argument, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
