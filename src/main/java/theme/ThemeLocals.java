package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    /**
     * A static local, false unless provided: providing a new value recomposes the whole content
     * under its provider.
     */
    public static final ProvidableCompositionLocal<Boolean> LocalBoolean = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);
}
