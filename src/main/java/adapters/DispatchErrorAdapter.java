/*
 * Bridges a Kotlin two-argument callback to ErrorDispatcher.dispatchError, forwarding the stored
 * callback and tag together with the incoming integer code and message text.
 */
package adapters;

import com.chat.lib.ErrorDispatcher;

import kotlin.jvm.functions.Function2;

public final class DispatchErrorAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public DispatchErrorAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // Unboxing throws NullPointerException on a null code and ClassCastException on a
        // non-Integer one.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return ErrorDispatcher.dispatchError(this.callback, this.tag, intValue, text);
    }
}
