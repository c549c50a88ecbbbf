/*
 * Restarts the StatCard composable with the captured CardData and modifier, using the Composer
 * given as the first invoke argument.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetRecomposer implements Function2 {
    public final CardData content;
    public final Modifier modifier;
    public final int flags;

    public WidgetRecomposer(CardData content, Modifier modifier, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // The invoke flags argument is ignored; the stored flags get their lowest bit set before
        // updateChangedFlags.
        WidgetsKt.StatCard(this.content, this.modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
