/*
 * Holds the inputs of one SleepComposeScreen.SleepDayContent call (the day data, a modifier and a
 * boolean flag) and replays that call when invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.sleep.bean.SleepDayViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepDayLambda implements Function2 {
    public final SleepDayViewData data;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;

    public SleepDayLambda(SleepDayViewData data, Modifier modifier, boolean flag, int changed) {
        this.data = data;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The flag is passed after the modifier, which matches the SleepDayContent parameter
        // order; changed = 4 is passed as updateChangedFlags(5).
        SleepComposeScreen.SleepDayContent(this.data, this.modifier, this.flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
