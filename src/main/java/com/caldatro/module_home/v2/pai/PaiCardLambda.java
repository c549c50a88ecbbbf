/*
 * Captures the arguments of one PaiComposeScreenKt.RatioItem call, so that invoking this Function2
 * with a Composer repeats that call. Before they are passed on, the stored change flags get their
 * lowest bit set and go through updateChangedFlags.
 */
package com.caldatro.module_home.v2.pai;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaiCardLambda implements Function2 {
    public final long color;
    public final String label;
    public final int value;
    public final Modifier modifier;
    public final int changed;

    public PaiCardLambda(long color, String label, int value, Modifier modifier, int changed) {
        this.color = color;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The color, label, value and modifier pass through unchanged; with changed = 6 the value
        // given to updateChangedFlags is 7.
        PaiComposeScreenKt.RatioItem(this.color, this.label, this.value, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
