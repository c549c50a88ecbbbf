/*
 * Zero-argument action that reports a fixed index to a callback, so each item can have its own
 * handler that feeds one shared Function1.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.function.ZeroArgFunction;

public final class IndexCallbackAction implements ZeroArgFunction {
    public final Function1<Integer, Unit> callback;
    public final int index;

    public IndexCallbackAction(Function1<? super Integer, Unit> callback, int index) {
        this.callback = (Function1<Integer, Unit>) callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // A null callback makes the action a no-op that still returns Unit.
        if(callback != null) {
            callback.invoke(index);
        }
        return Unit.INSTANCE;
    }
}
