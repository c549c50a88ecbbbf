/*
 * Restart lambda that re-runs Spo2StatisticsContent with the captured statistics data, modifier
 * and changed mask, taking only the composer from invoke; the mask argument is unboxed and
 * dropped.
 */
package com.caldatro.module_home.v2.spo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.spo2.bean.Spo2StatisticsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Spo2StatisticsContent implements Function2 {
    public final Spo2StatisticsViewData $statistics;
    public final Modifier $modifier;
    public final int $$changed;

    public Spo2StatisticsContent(Spo2StatisticsViewData statistics, Modifier modifier, int changed) {
        this.$statistics = statistics;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The lowest bit of the stored mask is set and normalized by updateChangedFlags; the
        // trailing 0 is passed as the default-argument mask.
        Spo2ComposeScreenKt.Spo2StatisticsContent(this.$statistics, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
