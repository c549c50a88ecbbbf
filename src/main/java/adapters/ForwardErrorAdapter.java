/*
 * Wraps a stored callback and tag as a Kotlin two-argument function, so that each invocation with
 * a code and message goes to ErrorForwarder.forwardError.
 */
package adapters;

import com.chat.lib.ErrorForwarder;

import kotlin.jvm.functions.Function2;

public final class ForwardErrorAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public ForwardErrorAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // The code must arrive as a non-null Integer, or unboxing throws before forwarding.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return ErrorForwarder.forwardError(this.callback, this.tag, intValue, text);
    }
}
