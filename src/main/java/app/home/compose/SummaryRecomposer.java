/*
 * Restarts the TargetWidget composable with the captured size, two strings, color and modifier,
 * taking the Composer from the first invoke argument.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryRecomposer implements Function2 {
    public final float size;
    public final String text1;
    public final String text2;
    public final long color;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public SummaryRecomposer(float size, String text1, String text2, long color, Modifier modifier, int flags, int extraFlags) {
        this.size = size;
        this.text1 = text1;
        this.text2 = text2;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // Arguments keep the constructor's order, so swapping text1 and text2 there swaps them in
        // TargetWidget; the invoke flags argument is ignored, and this.flags gets its lowest bit
        // set before updateChangedFlags.
        WidgetsKt.TargetWidget(this.size, this.text1, this.text2, this.color, this.modifier, currentComposer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
