/*
 * Compose restart lambda that calls HeartDayContent again with the captured day data, selected
 * flag, select callback and modifier. It takes the Composer from the first argument and ignores
 * the second.
 */
package com.caldatro.module_home.v2.heart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.heart.bean.HeartDayViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeartDayLambda implements Function2 {
    public final HeartDayViewData $data;
    public final boolean $selected;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final int $changed;

    public HeartDayLambda(HeartDayViewData heartDayViewData, boolean z, Function1 function1, Modifier modifier, int i) {
        this.$data = heartDayViewData;
        this.$selected = z;
        this.$onSelect = function1;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The captured $changed is ORed with 1 and passed through updateChangedFlags before the
        // call; the other heart Compose wrappers here follow the same pattern.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        HeartComposeScreenKt.HeartDayContent(this.$data, this.$selected, this.$onSelect, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
