/*
 * Restart lambda that re-runs DescribeCard with the captured modifier and changed mask; the mask
 * passed in to invoke is unboxed and ignored.
 */
package com.caldatro.module_home.v2.spo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Spo2ModifierContent implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;

    public Spo2ModifierContent(Modifier modifier, int changed) {
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The stored mask gets its lowest bit set and is normalized by updateChangedFlags before
        // it reaches DescribeCard.
        Spo2ComposeScreenKt.DescribeCard(this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
