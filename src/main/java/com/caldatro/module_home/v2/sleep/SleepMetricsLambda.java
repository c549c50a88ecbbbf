/*
 * Captures the dash length, gap length, stroke width, color and modifier of a
 * SleepComposeScreen.DashedDivider call, and repeats that call when invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepMetricsLambda implements Function2 {
    public final float dashLength;
    public final float gapLength;
    public final float strokeWidth;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    /**
     * The three floats are kept in the order dash, gap, stroke, and the call uses that same order,
     * so swapping them at construction swaps them in the drawing call.
     */
    public SleepMetricsLambda(float dashLength, float gapLength, float strokeWidth, long color, Modifier modifier, int changed) {
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // All the floats and the color pass through unchanged; flags of 0 become 1 before
        // updateChangedFlags.
        SleepComposeScreen.DashedDivider(this.dashLength, this.gapLength, this.strokeWidth, this.color, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
