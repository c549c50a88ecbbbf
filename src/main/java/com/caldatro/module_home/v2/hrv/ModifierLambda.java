/*
 * A two-argument function with a single path. invoke takes the Composer from its first argument,
 * ignores the second, and calls HrvDescribeCard with the captured modifier and flags.
 */
package com.caldatro.module_home.v2.hrv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public ModifierLambda(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;

        // flags | 1 means flags 8 is passed in as 9.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        HrvComposeScreenKt.HrvDescribeCard(modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
