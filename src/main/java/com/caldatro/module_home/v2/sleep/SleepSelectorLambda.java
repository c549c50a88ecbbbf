/*
 * Holds a SleepRatio, a Function1 callback and a modifier for one
 * SleepComposeScreen.SleepRatioSelector call, and replays that call when invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SleepSelectorLambda implements Function2 {
    public final SleepRatio ratio;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;

    public SleepSelectorLambda(SleepRatio ratio, Function1 callback, Modifier modifier, int changed) {
        this.ratio = ratio;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The callback reaches SleepRatioSelector untouched; flags of 4 become 5 before
        // updateChangedFlags.
        SleepComposeScreen.SleepRatioSelector(this.ratio, this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
