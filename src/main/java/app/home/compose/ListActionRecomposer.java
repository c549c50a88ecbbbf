/*
 * Restarts the CardListView composable with the captured items, click handler and modifier;
 * Compose hands the Composer in as the first invoke argument.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListActionRecomposer implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int flags;

    public ListActionRecomposer(List items, Function1 onClick, Modifier modifier, int flags) {
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // The second invoke argument is ignored: the single stored flag word gets its lowest bit
        // set and goes through updateChangedFlags, and no extra flag word is passed.
        WidgetsKt.CardListView(this.items, this.onClick, this.modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
