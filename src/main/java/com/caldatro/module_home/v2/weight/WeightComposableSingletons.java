/*
 * Holds one ComposableLambda that wraps the shared WeightDetailsLambda instance under key
 * 1797454707, the same number that lambda uses for tracing.
 */
package com.caldatro.module_home.v2.weight;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WeightComposableSingletons {
    public static final ComposableLambda weightDetailsLambda =
            ComposableLambdaKt.composableLambdaInstance(1797454707, false, WeightDetailsLambda.INSTANCE);
}
