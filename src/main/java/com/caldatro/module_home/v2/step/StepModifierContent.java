/*
 * Restart lambda that re-runs consumeDescribeCard with the captured modifier and changed mask; the
 * mask handed to invoke is unboxed and discarded.
 */
package com.caldatro.module_home.v2.step;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepModifierContent implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;

    public StepModifierContent(Modifier modifier, int changed) {
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.$modifier;
        ((Number) changedObject).intValue();
        // The composer argument is cast straight to Composer, and the stored mask is forwarded
        // with its lowest bit set.
        StepComposeScreenKt.consumeDescribeCard(modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
