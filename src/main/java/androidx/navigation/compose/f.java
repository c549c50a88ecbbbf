/*
 * A one-argument function holding a snapshot state list, a back stack entry and a DialogNavigator.
 * On invoke it passes them, with the given DisposableEffectScope, to DialogHostKt$DialogHost$1$2.a
 * and returns that result.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;

public final class f implements Function1 {

    public final SnapshotStateList h;
    public final NavBackStackEntry i;
    public final DialogNavigator j;

    /**
     * The navigator arrives first but is stored last, and invoke passes the fields in stored
     * order.
     */
    public f(DialogNavigator dialogNavigator, NavBackStackEntry navBackStackEntry, SnapshotStateList snapshotStateList) {
        this.h = snapshotStateList;
        this.i = navBackStackEntry;
        this.j = dialogNavigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DialogHostKt$DialogHost$1$2.a(this.h, this.i, this.j, (DisposableEffectScope) obj);
    }
}
