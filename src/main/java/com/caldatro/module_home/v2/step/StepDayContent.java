/*
 * Restart lambda that re-runs ConsumeDayContent with the step day data, modifier and changed mask
 * captured at creation. invoke supplies only the composer; its own mask argument is unboxed and
 * ignored.
 */
package com.caldatro.module_home.v2.step;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.step.bean.StepDayViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepDayContent implements Function2 {
    public final StepDayViewData $dayData;
    public final Modifier $modifier;
    public final int $$changed;

    public StepDayContent(StepDayViewData dayData, Modifier modifier, int changed) {
        this.$dayData = dayData;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        StepDayViewData stepDayViewData = this.$dayData;
        ((Number) changedObject).intValue();
        // Passes the stored mask with its lowest bit set, normalized by updateChangedFlags, plus 0
        // as the default-argument mask.
        StepComposeScreenKtKt.ConsumeDayContent(stepDayViewData, this.$modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
