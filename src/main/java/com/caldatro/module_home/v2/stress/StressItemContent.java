/*
 * Keeps the six arguments of one StressComposeScreen.ratioItem call and makes the call again when
 * invoked with a Composer, always returning Unit.
 */
package com.caldatro.module_home.v2.stress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StressItemContent implements Function2 {
    /**
     * start, end, label and value are passed to ratioItem in this order, so a change to either
     * signature must keep the positions matched.
     */
    public final int start;
    public final int end;
    public final String label;
    public final int value;
    public final Modifier modifier;

    public final int changed;

    public StressItemContent(int start, int end, String string, int percent, Modifier modifier, int changed) {
        this.start = start;
        this.end = end;
        this.label = string;
        this.value = percent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        // Built from the stored flags with bit 0 set, for example 4 becomes 5 before
        // updateChangedFlags; the incoming second argument is unboxed and then dropped.
        int changedP = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);


        StressComposeScreen.ratioItem(start, end, label, value, modifier, composer1, changedP);


        return Unit.INSTANCE;
    }
}
