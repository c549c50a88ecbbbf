/*
 * Holds one ComposableLambda that wraps CurrentLambda.INSTANCE, created once when the class is
 * initialised.
 */
package com.caldatro.module_home.v2.met;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MaxMetCurrentSingletons {

    /**
     * Key 1465167731 matches the key that CurrentLambda passes to traceEventStart.
     */
    public static final ComposableLambda currentLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1465167731, false,
                    CurrentLambda.INSTANCE
            );
}
