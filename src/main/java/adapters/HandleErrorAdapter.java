/*
 * Turns a two-argument Kotlin callback into a call to ErrorHandler.handleError, supplying the
 * callback and tag captured at construction plus the code and message.
 */
package adapters;

import com.chat.lib.ErrorHandler;

import kotlin.jvm.functions.Function2;

public final class HandleErrorAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public HandleErrorAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // Casting and unboxing need a non-null Integer code and a String or null message.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return ErrorHandler.handleError(this.callback, this.tag, intValue, text);
    }
}
