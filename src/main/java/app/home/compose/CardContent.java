/*
 * Composable body that forces left-to-right layout for a card's inner content. Each call either
 * skips the group, or provides LocalLayoutDirection as Ltr and runs a remembered
 * DescribeCardContent, built from the stored width, height and padding, inside that provider.
 */
package app.home.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final int cardWidth;
    public final int cardHeight;
    public final int cardPadding;

    public CardContent(int cardWidth, int cardHeight, int cardPadding) {
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.cardPadding = cardPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two changed bits equal 2 and the composer is skipping, nothing changed, so
        // the whole group is skipped and nothing below runs.
        if((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by the same check, so events are only emitted
            // while tracing is active.
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1451834415, changed, -1, "com.caldatro.module_home.v2.base.widget.DescribeCard.<anonymous>.<anonymous> (Widgets.kt:342)");
            }

            // The card content is always laid out left to right.
            ProvidedValue<LayoutDirection> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr);
            int height = this.cardHeight;
            int padding = this.cardPadding;
            int width = this.cardWidth;
            int lambdaKey = -1349150575;
            boolean tracked = true;
            DescribeCardContent cardContent = new DescribeCardContent(width, height, padding);
            // Remembered under a fixed key, so the composition keeps one lambda across
            // recompositions while its body is refreshed with this pass's DescribeCardContent.
            Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(lambdaKey, tracked, cardContent, composer, 54);
            CompositionLocalKt.CompositionLocalProvider(layoutDirection, content, composer, ProvidedValue.$stable | 48);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
