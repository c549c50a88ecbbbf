/*
 * Replays StressComposeScreenKt.StressStatisticsContent, not a StressComposeScreen method, with
 * the stored statistics data and modifier. invoke takes the Composer from its first argument and
 * returns Unit.
 */
package com.caldatro.module_home.v2.stress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.stress.bean.StressStatisticsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StressStatisticsContent implements Function2 {
    public final StressStatisticsViewData statistics;
    public final Modifier modifier;

    public final int changed;

    public StressStatisticsContent(StressStatisticsViewData stressStatisticsViewData, Modifier modifier, int param) {
        this.statistics = stressStatisticsViewData;
        this.modifier = modifier;
        this.changed = param;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // The constructor flags with bit 0 set are passed on after updateChangedFlags; the second
        // argument is unboxed and ignored.
        int cfChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        StressComposeScreenKt.StressStatisticsContent(statistics, modifier, composer, cfChanged);

        return Unit.INSTANCE;
    }
}
