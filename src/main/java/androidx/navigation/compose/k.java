/*
 * A stateless two-argument function that passes a SaverScope and a NavHostController to
 * NavHostControllerKt__NavHostController_androidKt.c and returns its result.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class k implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return NavHostControllerKt__NavHostController_androidKt.c((SaverScope) obj, (NavHostController) obj2);
    }
}
