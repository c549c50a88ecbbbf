/*
 * Keeps the arguments of one StressComposeScreen.dayContent call so the call can be made again.
 * invoke casts its first argument to the Composer, calls dayContent with the stored day data,
 * modifier and adjusted flags, and returns Unit.
 */
package com.caldatro.module_home.v2.stress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.stress.bean.StressDayViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the day content when its scope is recomposed
public final class StressDayContent implements Function2 {
    public final StressDayViewData dayData;
    public final Modifier modifier;

    public final int changed;

    public StressDayContent(StressDayViewData stressDayViewData, Modifier modifier, int param) {
        this.dayData = stressDayViewData;
        this.modifier = modifier;
        this.changed = param;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // The flags are the value captured at construction with its lowest bit set, passed through
        // updateChangedFlags; the second argument is only unboxed and does not affect them.
        int cfChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        StressComposeScreen.dayContent(dayData, modifier, composer, cfChanged);

        return Unit.INSTANCE;
    }
}
