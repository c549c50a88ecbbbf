/*
 * A stateless one-argument function that forwards an AnimatedContentTransitionScope to NavHostKt.o
 * and returns its result.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NavHostKt.o((AnimatedContentTransitionScope) obj);
    }
}
