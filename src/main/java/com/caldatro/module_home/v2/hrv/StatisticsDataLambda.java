/*
 * A two-argument function that draws statistics content from captured data. invoke uses its first
 * argument as the Composer. It uses kind to choose HrvStatisticsContent or StepStatisticsContent
 * and passes the data, modifier and flags.
 */
package com.caldatro.module_home.v2.hrv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.hrv.bean.HrvStatisticsViewData;
import com.caldatro.module_home.v2.step.StepComposeScreenKt;
import com.caldatro.module_home.v2.step.bean.StepStatisticsViewData;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StatisticsDataLambda implements Function2 {
    // 0 draws the HRV content, any other value the step content
    public final int kind;
    /**
     * Typed as Object so that one field serves both branches. Kind 0 casts it to
     * HrvStatisticsViewData and any other kind to StepStatisticsViewData; data that does not match
     * kind throws ClassCastException.
     */
    public final Object data;
    public final Modifier modifier;
    public final int flags;

    public StatisticsDataLambda(Object data, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                HrvStatisticsViewData data = (HrvStatisticsViewData) this.data;
                Composer composer = (Composer) o1;

                // Both branches set bit 0 before updateChangedFlags, so flags 6 is passed in as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HrvComposeScreenKt.HrvStatisticsContent(data, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                StepStatisticsViewData data = (StepStatisticsViewData) this.data;
                Composer composer = (Composer) o1;

                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StepComposeScreenKt.StepStatisticsContent(data, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
