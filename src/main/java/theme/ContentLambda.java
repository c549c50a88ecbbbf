/*
 * Function object that calls PreviewM3AppTheme with its captured content and changed flags.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final Function2 content;
    public final int changedFlags;

    public ContentLambda(Function2 content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming Integer is unboxed but not used; what reaches the theme are the stored
        // flags, ORed with 1 and passed through updateChangedFlags, so every call uses the same
        // captured value.
        int changedFlags = this.changedFlags;
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AppThemeKt.PreviewM3AppTheme(content, composer, changed);
        return Unit.INSTANCE;
    }
}
