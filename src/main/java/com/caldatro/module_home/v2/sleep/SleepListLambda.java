/*
 * Replays SleepComposeScreen.SleepRatioBarView with the captured entry list and modifier when
 * invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepListLambda implements Function2 {
    public final List entries;
    public final Modifier modifier;
    public final int changed;

    public SleepListLambda(List entries, Modifier modifier, int changed) {
        this.entries = entries;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The raw List is passed on as given, with no check on its element type here; flags of 8
        // become 9 before updateChangedFlags.
        SleepComposeScreen.SleepRatioBarView(this.entries, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
