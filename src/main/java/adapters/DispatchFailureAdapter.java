/*
 * Bridges a Kotlin two-argument callback to ErrorDispatcher.dispatchFailure, forwarding the stored
 * callback and tag together with the incoming integer code and message text.
 */
package adapters;

import com.chat.lib.ErrorDispatcher;

import kotlin.jvm.functions.Function2;

public final class DispatchFailureAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public DispatchFailureAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // The code must be a non-null Integer, or the cast or the unboxing throws before the
        // dispatch happens.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return ErrorDispatcher.dispatchFailure(this.callback, this.tag, intValue, text);
    }
}
