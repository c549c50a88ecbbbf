package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.r;

public final class ThemeLocals {
    /**
     * A static local: providing a new value recomposes the whole content under its provider.
     */
    public static final ProvidableCompositionLocal<Boolean> LocalBoolean = CompositionLocalKt.staticCompositionLocalOf(new r(11));
}
