/*
 * Re-invokes the TextValueUnit composable with the captured state, value, modifier and flag words,
 * so Compose can restart that call with a Composer given as the first invoke argument.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarRecomposer implements Function2 {
    public final ValueUnit3 state;
    public final long value;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public BarRecomposer(ValueUnit3 state, long value, Modifier modifier, int flags, int extraFlags) {
        this.state = state;
        this.value = value;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // The second invoke argument is ignored: the stored flags get their lowest bit set before
        // updateChangedFlags, and extraFlags passes through unchanged.
        WidgetsKt.TextValueUnit(this.state, this.value, this.modifier, currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }

}
