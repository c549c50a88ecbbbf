/*
 * Compose content lambda that wraps its captured content in MaterialTheme, using the captured
 * color scheme with the app's shapes and typography. Based on the changed argument and on whether
 * the composer is skipping, it either composes the theme or skips the whole group. Trace events
 * surround the work only while tracing is on.
 */
package theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MaterialThemeContent implements Function2 {
    public final ColorScheme colorScheme;

    public final Function2<Composer, Integer, Unit> content;

    public MaterialThemeContent(ColorScheme colorScheme, Function2<? super Composer, ? super Integer, Unit> content) {
        this.colorScheme = colorScheme;
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // It skips only when the low two bits equal 2 and the composer is skipping: 2 or 6 may
        // skip, while 0, 1 or 3 always compose.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Start and end are both guarded by the same check, so trace events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-703363582, intValue, -1, "com.caldatro.compose.theme.AppTheme.<anonymous> (M3AppTheme.kt:113)");
            }
            Typography typography = AppThemeKt.getAppTypography();
            Shapes shapes = AppThemeKt.getAppShapes();
            int flags = 432;
            // Shapes and typography are fetched from app-wide getters on each composition; only
            // the color scheme is captured.
            MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, flags, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
