/*
 * Shared restart lambda for two step composables, picked by a kind value fixed at construction, so
 * a single class serves both call sites. Both branches forward the stored changed mask with its
 * lowest bit set, take the composer from invoke and ignore the mask passed there.
 */
package com.caldatro.module_home.v2.step;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

public final class StepWrapperContent implements Function2 {
    public final int kind;
    /**
     * Holds either a Modifier or a Function2 depending on kind; a value of the wrong type makes
     * the cast in invoke throw ClassCastException.
     */
    public final Object $modifier;
    public final int $$changed;

    public StepWrapperContent(Object target, int changed, int kind) {
        this.kind = kind;
        this.$modifier = target;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // kind 0 wraps a Modifier for the describe card, any other value wraps themed content
        switch (this.kind) {
            case 0:
                Object modifier = this.$modifier;
                ((Number) changedObject).intValue();
                StepComposeScreenKt.DescribeCard((Modifier) modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Object content = this.$modifier;
                ((Number) changedObject).intValue();
                AppThemeKt.M3AppTheme((Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Function2) content);
                return Unit.INSTANCE;
        }
    }
}
