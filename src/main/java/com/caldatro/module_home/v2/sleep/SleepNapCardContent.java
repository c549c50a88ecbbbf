/*
 * Composable body for a sleep nap card. When Compose cannot skip it, it remembers a click handler
 * that wraps the stat-type selection callback. It then renders SleepNapWidget with the captured
 * index, details flag and nap list under a fixed padding modifier. The captured values are fixed
 * at construction, and only the composer and changed mask arrive with each call.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.function.ZeroArgFunction;

import com.caldatro.haylou.ui.bg.MultiSupplier;
import com.caldatro.lib_room.table.SleepNap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SleepNapCardContent implements Function2 {
    public final int $index;
    public final boolean $showDetails;
    public final List<SleepNap> $naps;
    public final Function1<SleepStatType, Unit> $onStatTypeSelected;

    public SleepNapCardContent(int index, boolean showDetails, List<SleepNap> naps, Function1<? super SleepStatType, Unit> onStatTypeSelected) {
        this.$index = index;
        this.$showDetails = showDetails;
        this.$naps = naps;
        this.$onStatTypeSelected = (Function1<SleepStatType, Unit>) onStatTypeSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        final Composer composer = (Composer) composerObject;
        Number number = (Number) changedObject;
        // Low two bits equal to 2 with a skipping composer mean nothing this body reads has
        // changed, so the whole group is skipped and no widget is emitted.
        if ((number.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(37423965, number.intValue(), -1, "com.caldatro.module_home.v2.sleep.SleepNapCard.<anonymous> (SleepComposeScreen.kt:521)");
            }
            int index = this.$index;
            boolean showDetails = this.$showDetails;
            List<SleepNap> naps = this.$naps;
            // The replace group brackets the remember below so that its slot keeps a stable
            // position across recompositions.
            composer.startReplaceGroup(5004770);
            final Function1<SleepStatType, Unit> onStatTypeSelected = this.$onStatTypeSelected;
            boolean changed = composer.changed(onStatTypeSelected);
            Object remembered = composer.rememberedValue();
            // A new MultiSupplier is built only on first composition or when the callback instance
            // has changed; otherwise the cached one is reused, which keeps the click handler's
            // identity stable.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new MultiSupplier(onStatTypeSelected, 1);
                composer.updateRememberedValue(remembered);
            }
            ZeroArgFunction onClick = (ZeroArgFunction) remembered;
            composer.endReplaceGroup();
            Modifier modifier = SleepNapPaddingKt.SleepNapPadding;
            SleepComposeScreenKt.SleepNapWidget(index, showDetails, naps, (Function0) onClick, modifier, composer, 24576, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
