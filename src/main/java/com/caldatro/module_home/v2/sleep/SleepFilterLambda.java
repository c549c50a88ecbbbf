/*
 * Captures a SleepComposeScreen.SleepNapCard call, including its int value, flag, entry list and
 * Function1 callback, and repeats that call when invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SleepFilterLambda implements Function2 {
    public final int value;
    public final boolean flag;
    public final List entries;
    /**
     * The callback is stored and handed to SleepNapCard as is; this class never calls it itself.
     */
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;

    public SleepFilterLambda(int value, boolean flag, List entries, Function1 callback, Modifier modifier, int changed) {
        this.value = value;
        this.flag = flag;
        this.entries = entries;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // changed | 1 sets only the lowest bit before updateChangedFlags, so 2 becomes 3 and 3
        // stays 3.
        SleepComposeScreen.SleepNapCard(this.value, this.flag, this.entries, this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
