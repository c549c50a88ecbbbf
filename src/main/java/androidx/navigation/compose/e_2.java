/*
 * A two-argument composable callback with two bodies picked by h. Selector 0 hands the captured
 * DialogNavigator and int to DialogHostKt.b. Any other value renders WeightContent with the
 * captured Modifier.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.weight.WeightComposeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {

    // Selects which of the merged lambda bodies runs.
    public final int h;
    public final Object j;
    public final int i;

    public e_2(Object obj, int i, int i2) {
        this.h = i2;
        this.j = obj;
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.h) {
            case 0:
                return DialogHostKt.b((DialogNavigator) this.j, this.i, (Composer) obj, (Integer) obj2);
            default:
                // The captured object is cast according to the branch, so the selector and object
                // must be paired correctly at construction or a ClassCastException follows.
                Modifier modifier = (Modifier) this.j;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the captured flags before normalizing them with
                // updateChangedFlags, so for example 4 becomes 5.
                WeightComposeScreenKt.WeightContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.i | 1));
                return Unit.INSTANCE;
        }
    }
}
