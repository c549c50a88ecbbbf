/*
 * Restarts the DescribeCard composable with the captured type, modifier, params and flag words;
 * the Composer arrives as the first invoke argument.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.base.widget.DescribeType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DescribeRecomposer implements Function2 {
    public final DescribeType type;
    public final Modifier modifier;
    public final Map params;
    public final int flags;
    public final int extraFlags;

    public DescribeRecomposer(DescribeType type, Modifier modifier, Map params, int flags, int extraFlags) {
        this.type = type;
        this.modifier = modifier;
        this.params = params;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // The invoke flags argument is unused: this.flags, with its lowest bit set and passed
        // through updateChangedFlags, becomes the changed word, and extraFlags is forwarded as
        // given.
        WidgetsKt.DescribeCard(this.type, this.modifier, this.params, currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
