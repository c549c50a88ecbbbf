/*
 * A two-argument function that draws day-level content from captured data. invoke casts its first
 * argument to the Composer and ignores the second. It then uses kind to choose HrvDayContent or
 * StepStatisticsDetails and passes the captured data, modifier and flags.
 */
package com.caldatro.module_home.v2.hrv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.hrv.bean.HrvDayViewData;
import com.caldatro.module_home.v2.step.StepComposeScreenKt;
import com.caldatro.module_home.v2.step.bean.StepStatisticsViewData;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DayDataLambda implements Function2 {
    // 0 draws the HRV content, any other value the step content
    public final int kind;
    /**
     * Typed as Object so that both branches can use one field. Kind 0 casts it to HrvDayViewData
     * and any other kind to StepStatisticsViewData, so data that does not match kind throws
     * ClassCastException in invoke.
     */
    public final Object data;
    public final Modifier modifier;
    public final int flags;

    public DayDataLambda(Object data, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                HrvDayViewData data = (HrvDayViewData) this.data;
                Composer composer = (Composer) o1;

                // flags | 1 sets the lowest bit before updateChangedFlags, so flags 4 is passed in
                // as 5. The other branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HrvComposeScreenKt.HrvDayContent(data, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                StepStatisticsViewData data = (StepStatisticsViewData) this.data;
                Composer composer = (Composer) o1;

                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StepComposeScreenKt.StepStatisticsDetails(data, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
