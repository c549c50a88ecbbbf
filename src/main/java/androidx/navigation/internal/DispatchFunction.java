package androidx.navigation.internal;

import com.brarivia.lib_base.ext.UiExtKt;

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
        // branches no code constructs and that name another version's members are dropped
        switch (this.switching_field) {
            case 1:
                // Case 1 only casts the argument and returns Unit. A null argument passes the
                // cast, but a non-Exception throws ClassCastException.
                Exception it = (Exception) obj;
                return Unit.INSTANCE;
            // Any other value expects a String argument, shown as a long toast as BaseVMActivity
            // shows its view model's messages.
            default:
                UiExtKt.showToastWithDuration((String) obj, true);
                return Unit.INSTANCE;
        }
    }
}
