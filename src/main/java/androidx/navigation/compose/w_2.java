/*
 * A one-argument function with four bodies picked by h. Selectors 0 and 1 forward a transition
 * scope to NavHostKt.w or a back stack entry to NavControllerImpl.e, and 2 shows a toast with a
 * Throwable's message. Any other value takes a Throwable and returns unit.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;

import com.brarivia.lib_base.ext.UiExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class w_2 implements Function1 {

    // Selects which of the merged lambda bodies runs.
    public final int h;

    public w_2(int i) {
        this.h = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.h) {
            case 0:
                return NavHostKt.w((AnimatedContentTransitionScope) obj);
            case 1:
                return NavControllerImpl.e((NavBackStackEntry) obj);
            case 2:
                // A null message is shown as the text null after the leading space.
                UiExtKt.showToastWithDuration(" " + ((Throwable) obj).getMessage(), true);
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                return Unit.INSTANCE;
        }
    }
}
