/*
 * Replays the statistics content of either the sleep screen or the weight screen with a stored
 * data object and modifier when invoked with a Composer. lambdaId chooses the target, and the
 * untyped data is cast to SleepStatisticsViewData or WeightStatisticsViewData to match, so the id
 * and the data type must be set together.
 */
package com.caldatro.module_home.v2.sleep;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caldatro.module_home.v2.sleep.bean.SleepStatisticsViewData;
import com.caldatro.module_home.v2.weight.WeightComposeScreenKt;
import com.caldatro.module_home.v2.weight.bean.WeightStatisticsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatisticsDataLambda implements Function2 {
    // Selects which composable this instance restarts.
    public final int lambdaId;
    /**
     * Held as Object so that one field can hold either view data type.
     */
    public final Object data;
    public final Modifier modifier;
    public final int changed;

    public StatisticsDataLambda(Object data, Modifier modifier, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.data = data;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Only id 0 gives the sleep content, which casts data to SleepStatisticsViewData. Any
        // other id, such as 1, gives the weight content and casts data to
        // WeightStatisticsViewData, which throws ClassCastException for sleep data.
        switch (this.lambdaId) {
            case 0:
                SleepComposeScreen.SleepStatisticsContent((SleepStatisticsViewData) this.data, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WeightComposeScreenKt.WeightStatisticsContent((WeightStatisticsViewData) this.data, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
