/*
 * Replays SleepComposeScreen.SleepScoreView with a stored modifier and an int mask when invoked
 * with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepToolbarLambda implements Function2 {
    public final int mask;
    public final Modifier modifier;
    public final int changed;

    /**
     * The modifier comes before the mask here, while the call passes the mask after the Composer.
     */
    public SleepToolbarLambda(Modifier modifier, int mask, int changed) {
        this.mask = mask;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The mask goes between the Composer and the adjusted flags, and it does not get the
        // lowest-bit change that changed gets.
        SleepComposeScreen.SleepScoreView(this.modifier, (Composer) composer, this.mask, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
