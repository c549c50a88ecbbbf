/*
 * Holds one ComposableLambda that wraps StatisticsLambda.INSTANCE, created once when the class is
 * initialised.
 */
package com.caldatro.module_home.v2.met;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MaxMetStatisticsSingletons {

    /**
     * Key -1762554419 matches the key that StatisticsLambda passes to traceEventStart.
     */
    public static final ComposableLambda statisticsLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1762554419, false,
                    StatisticsLambda.INSTANCE
            );
}
