/*
 * Restarts the RatioBarView composable with the captured item list, modifier and two flag words,
 * receiving the Composer as the first invoke argument.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListRecomposer implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public ListRecomposer(List items, Modifier modifier, int flags, int extraFlags) {
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // The invoke flags argument goes unused: the stored flags, with their lowest bit set, pass
        // through updateChangedFlags, and extraFlags is forwarded as stored.
        WidgetsKt.RatioBarView(this.items, this.modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
