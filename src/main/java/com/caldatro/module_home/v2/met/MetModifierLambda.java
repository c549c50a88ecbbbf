/*
 * A two-argument function that draws MaxMetScreen with the captured modifier and flags, using its
 * first argument as the Composer.
 */
package com.caldatro.module_home.v2.met;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MetModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public MetModifierLambda(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;

        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The mask here is always 0, whereas CurrentLambda and StatisticsLambda pass a null
        // modifier with mask 1.
        MetComposeScreenKt.MaxMetScreen(modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
