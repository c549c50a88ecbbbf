/*
 * Holds the inputs of one SleepComposeScreen.NapListItem call (an index, a SleepNap row, a flag
 * and a modifier) and replays that call when invoked with a Composer.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.lib_room.table.SleepNap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SleepNapLambda implements Function2 {
    /**
     * Passed on as the first NapListItem argument, with no range check here.
     */
    public final int index;
    public final SleepNap nap;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;

    public SleepNapLambda(int index, SleepNap nap, boolean flag, Modifier modifier, int changed) {
        this.index = index;
        this.nap = nap;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // With changed = 6, NapListItem receives updateChangedFlags(7).
        SleepComposeScreen.NapListItem(this.index, this.nap, this.flag, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
