/*
 * A two-argument function that draws MaxMetDescribeCard from the captured modifier and flags,
 * taking the Composer from its first argument.
 */
package com.caldatro.module_home.v2.met;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MetContentLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public MetContentLambda(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;

        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The last argument is 1 only when modifier is null and 0 otherwise. flags gets bit 0 set,
        // as in the other lambdas, so flags 2 is passed in as 3.
        MetComposeScreenKt.MaxMetDescribeCard(modifier, composer, updateChangedFlags, modifier == null ? 1 : 0);
        return Unit.INSTANCE;
    }
}
