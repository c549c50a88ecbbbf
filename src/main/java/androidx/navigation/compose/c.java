/*
 * A lifecycle observer that forwards each state change to DialogHostKt.c, together with the
 * source, the event and three values captured at construction: a flag, a list and a back stack
 * entry. It holds no other state, so every event reaches the same three values.
 */
package androidx.navigation.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class c implements LifecycleEventObserver {

    public final boolean h;
    public final List i;
    public final NavBackStackEntry j;

    public c(NavBackStackEntry navBackStackEntry, List list, boolean z) {
        this.h = z;
        this.i = list;
        this.j = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        DialogHostKt.c(this.h, this.i, this.j, source, event);
    }
}
