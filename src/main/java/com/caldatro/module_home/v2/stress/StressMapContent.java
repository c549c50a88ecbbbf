/*
 * Stores a map and a modifier for StressComposeScreen.stressRatio and repeats that call whenever
 * it is invoked with a Composer.
 */
package com.caldatro.module_home.v2.stress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StressMapContent implements Function2 {
    /**
     * Raw Map handed to stressRatio as is, with no copy or type check here.
     */
    public final Map data;
    public final Modifier modifier;

    public final int changed;

    public StressMapContent(Map map, Modifier modifier, int param) {
        this.data = map;
        this.modifier = modifier;
        this.changed = param;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // Flags always come from the constructor value with its lowest bit forced on, whatever the
        // second argument holds.
        int cfChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        StressComposeScreen.stressRatio(data, modifier, composer, cfChanged);

        return Unit.INSTANCE;
    }
}
