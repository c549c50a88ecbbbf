/*
 * A two-argument composable callback that, for every selector value, renders StepDayContent with
 * the captured StepDayViewData and Modifier. The composer and an Integer arrive as invoke
 * arguments.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.step.StepComposeScreenKtKt;
import com.caldatro.module_home.v2.step.bean.StepDayViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {

    // Selects which of the merged lambda bodies runs.
    public final int h;
    public final Object j;
    public final Object k;
    public final int i;

    /**
     * The second int is the selector and the first holds the changed flags, so swapping them at a
     * call site changes behavior silently.
     */
    public h(int i, int i2, Object obj, Object obj2) {
        this.h = i2;
        this.j = obj;
        this.k = obj2;
        this.i = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // branches no code constructs and that name another version's members are dropped
        switch (this.h) {
            default:
                StepDayViewData stepDayViewData = (StepDayViewData) this.j;
                Modifier modifier = (Modifier) this.k;
                // The second argument must be a non-null Integer, because the getClass call on it
                // throws on null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of the captured flags is set before updateChangedFlags, so for
                // example 2 becomes 3.
                StepComposeScreenKtKt.StepDayContent(stepDayViewData, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
