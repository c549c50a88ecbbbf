/*
 * Compose content lambda that invokes its captured content between trace events, or skips the
 * group when the changed argument and the composer allow it.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedSetContent implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ThemedSetContent(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // It composes unless the low two bits equal 2 and the composer is skipping; for example,
        // argument 2 while skipping goes to skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2030801204, intValue, -1, "com.caldatro.compose.theme.setContentWithM3Theme.<anonymous>.<anonymous> (M3AppTheme.kt:43)");
            }
            // The content always receives 0 as its changed flags, not the incoming value.
            Integer changed = 0;
            content.invoke(composer, changed);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
