/*
 * Restarts the RoundedCornerCard composable with the captured modifier, content lambda and flag
 * words, using the Composer passed as the first invoke argument.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressRecomposer implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final Function2 content;
    public final int extraFlags;

    /**
     * Parameters arrive as modifier, content, flags, extraFlags, an order that differs from the
     * field order; RoundedCornerCard later receives modifier, then content.
     */
    public ProgressRecomposer(Modifier modifier, Function2 content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        WidgetsKt.RoundedCornerCard(this.modifier, this.content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
