/*
 * Restart lambda that re-runs Spo2DayContent with the day data, modifier and changed mask captured
 * when it was created. Compose calls invoke with a composer and its own mask, which is unboxed but
 * unused.
 */
package com.caldatro.module_home.v2.spo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.spo2.bean.Spo2DayViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Spo2DayContent implements Function2 {
    public final Spo2DayViewData $dayData;
    public final Modifier $modifier;
    public final int $$changed;

    public Spo2DayContent(Spo2DayViewData dayData, Modifier modifier, int changed) {
        this.$dayData = dayData;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Sets the lowest bit of the stored mask before normalizing it, and passes 0 as the
        // trailing default-argument mask.
        Spo2ComposeScreenKt.Spo2DayContent(this.$dayData, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
