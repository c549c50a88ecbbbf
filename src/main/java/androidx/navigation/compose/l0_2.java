/*
 * A one-argument callback holding four captured objects whose meaning depends on the selector h.
 * Selector 0 forwards a ComposeNavigator, two functions and a MutableState, together with the
 * given AnimatedContentTransitionScope, to NavHostKt.b. Any other selector treats the captured
 * objects as an alert handler, a ThirdPartyFragment and two strings, logs a registration success,
 * then starts a third-party login.
 */
package androidx.navigation.compose;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;

import com.caldatro.module_login.view.fragment.ThirdPartyFragment;
import com.brarivia.lib_base.utils.AppGlobals;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.error.AlertHandler;

public final class l0_2 implements Function1 {

    // Selects which of the merged lambda bodies runs.
    public final int h;
    public final Object i;
    public final Object j_2;
    public final Object k;
    public final Object l;

    public l0_2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.h = i;
        this.i = obj;
        this.j_2 = obj2;
        this.k = obj3;
        this.l = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Copies the fields to locals once so that each branch can cast them to its own types.
        int i = this.h;
        Object obj2 = this.l;
        Object obj3 = this.k;
        Object obj4 = this.j_2;
        Object obj5 = this.i;
        switch (i) {
            case 0:
                return NavHostKt.b((ComposeNavigator) obj5, (Function1) obj4, (Function1) obj3, (MutableState) obj2, (AnimatedContentTransitionScope) obj);
            default:
                // The casts throw ClassCastException if the objects given at construction do not
                // match this branch's expected types.
                AlertHandler alertHandler = (AlertHandler) obj5;
                ThirdPartyFragment thirdPartyFragment = (ThirdPartyFragment) obj4;
                String str = (String) obj3;
                String str2 = (String) obj2;
                String str3 = (String) obj;
                KProperty[] kPropertyArr = ThirdPartyFragment.propertyDelegates;
                Logger2.log(AppGlobals.getLogTag(alertHandler), "Register onSuccess");
                // The login receives the third and fourth constructor arguments, in that order.
                thirdPartyFragment.loginWithThirdParty(str, str2);
                return Unit.INSTANCE;
        }
    }
}
