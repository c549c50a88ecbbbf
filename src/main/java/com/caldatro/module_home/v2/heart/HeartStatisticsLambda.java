/*
 * Compose restart lambda that calls HeartStatisticsContent with the captured statistics data,
 * selected flag, select callback and modifier. It takes the Composer from the first argument and
 * ignores the second.
 */
package com.caldatro.module_home.v2.heart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.heart.bean.HeartStatisticsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeartStatisticsLambda implements Function2 {
    public final HeartStatisticsViewData $data;
    public final boolean $selected;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // $changed with bit 0 set is run through updateChangedFlags and then passed on as the
        // rerun's changed flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        HeartComposeScreenKt.HeartStatisticsContent(this.$data, this.$selected, this.$onSelect, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * The parameters follow the same order in which HeartStatisticsContent receives them.
     */
    public HeartStatisticsLambda(HeartStatisticsViewData heartStatisticsViewData, boolean z, Function1 function1, Modifier modifier, int i) {
        this.$data = heartStatisticsViewData;
        this.$selected = z;
        this.$onSelect = function1;
        this.$modifier = modifier;
        this.$changed = i;
    }
}
