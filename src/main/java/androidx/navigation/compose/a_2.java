/*
 * A one-argument function that captures a back stack entry, a flag and a list. On invoke it passes
 * them, with the given DisposableEffectScope, to DialogHostKt.a and returns that result.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {

    public final NavBackStackEntry h;
    public final boolean i;
    public final List j;

    public a_2(NavBackStackEntry navBackStackEntry, List list, boolean z) {
        this.h = navBackStackEntry;
        this.i = z;
        this.j = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DialogHostKt.a(this.h, this.i, this.j, (DisposableEffectScope) obj);
    }
}
