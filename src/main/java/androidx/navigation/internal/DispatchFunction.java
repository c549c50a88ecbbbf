package androidx.navigation.internal;

import androidx.navigation.NavDestination;
import androidx.sqlite.SQLiteConnection;

import com.caldatro.lib_room.dao.StepDataDao_Impl;
import com.brarivia.lib_base.ui.BaseVMActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state except switching_field, which decides the argument type that invoke expects.
 */
public final class DispatchFunction implements Function1 {
    public final int switching_field;

    public DispatchFunction(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return NavGraphImpl.a((NavDestination) obj);
            case 1:
                // Case 1 only casts the argument and returns Unit. A null argument passes the
                // cast, but a non-Exception throws ClassCastException.
                Exception it = (Exception) obj;
                return Unit.INSTANCE;
            case 2:
                return StepDataDao_Impl.runDeleteAll((SQLiteConnection) obj);
            // Any value other than 0–2 expects a String argument.
            default:
                return BaseVMActivity.showToastMessage((String) obj);
        }
    }
}
