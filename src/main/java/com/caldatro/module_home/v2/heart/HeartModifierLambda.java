/*
 * Compose restart lambda that calls HeartDescribeCard with the captured modifier, using the
 * Composer passed as the first argument; the second argument is unused.
 */
package com.caldatro.module_home.v2.heart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeartModifierLambda implements Function2 {
    public final Modifier $modifier;
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into $changed before updateChangedFlags adjusts it for the rerun.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        HeartComposeScreenKt.HeartDescribeCard(this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public HeartModifierLambda(Modifier modifier, int i) {
        this.$modifier = modifier;
        this.$changed = i;
    }
}
