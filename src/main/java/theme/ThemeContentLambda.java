/*
 * Function object that calls AppTheme again with the captured darkTheme flag, content and changed
 * flags.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemeContentLambda implements Function2 {
    public final boolean darkTheme;

    public final Function2 content;

    public final int changedFlags;

    public ThemeContentLambda(boolean darkTheme, Function2 content, int changedFlags) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = this.changedFlags;
        // The argument passed in is unboxed and dropped; the stored flags, ORed with 1, go through
        // updateChangedFlags, so every call uses the same captured flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean dark = this.darkTheme;
        AppThemeKt.AppTheme(dark, content, composer, changed);
        return Unit.INSTANCE;
    }
}
