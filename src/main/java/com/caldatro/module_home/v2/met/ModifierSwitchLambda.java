/*
 * A two-argument function that draws one of two content composables from the captured modifier and
 * flags. Kind 0 calls MaxMetContent and any other kind calls StressContent. The first argument is
 * cast to the Composer and the second is ignored.
 */
package com.caldatro.module_home.v2.met;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.stress.StressComposeScreen;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifierSwitchLambda implements Function2 {
    // 0 draws the max MET content, any other value the stress content
    public final int kind;
    public final Modifier modifier;
    public final int flags;

    public ModifierSwitchLambda(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Cast once before the switch because both branches need it; a first argument that is not
        // a Composer throws ClassCastException.
        Composer composer = (Composer) o1;

        switch (kind) {
            case 0: {
                // flags | 1 means flags 2 is passed in as 3; the stress branch does the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MetComposeScreenKt.MaxMetContent(modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StressComposeScreen.StressContent(modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
