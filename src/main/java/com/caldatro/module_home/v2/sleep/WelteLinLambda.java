/*
 * Holds the inputs of one SleepComposeScreen.SleepNapWidget call (an int value, a flag, an entry
 * list, an action and a modifier) and replays that call when invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WelteLinLambda implements Function2 {
    public final int value;
    public final boolean flag;
    public final List entries;
    public final af.a_2 action;
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded unchanged as the last argument, after the adjusted change flags.
     */
    public final int defaults;

    public WelteLinLambda(int value, boolean flag, List entries, af.a_2 action, Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.flag = flag;
        this.entries = entries;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Only changed is adjusted: with changed = 0 and defaults = 16, SleepNapWidget receives
        // updateChangedFlags(1) and 16.
        SleepComposeScreen.SleepNapWidget(this.value, this.flag, this.entries, this.action, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
