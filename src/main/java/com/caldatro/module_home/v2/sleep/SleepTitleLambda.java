/*
 * Captures a color, a label and two ints for a SleepComposeScreen.SleepRatioItem call, together
 * with a modifier and change flags, and repeats that call when invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepTitleLambda implements Function2 {
    public final long color;
    public final String label;
    public final int value;
    public final int secondValue;
    public final Modifier modifier;
    public final int changed;

    /**
     * value and secondValue are kept apart and passed in this order, so swapping them at
     * construction swaps them in the call.
     */
    public SleepTitleLambda(long color, String label, int value, int secondValue, Modifier modifier, int changed) {
        this.color = color;
        this.label = label;
        this.value = value;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Flags of 8 become 9 before updateChangedFlags; the other fields pass through unchanged.
        SleepComposeScreen.SleepRatioItem(this.color, this.label, this.value, this.secondValue, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
