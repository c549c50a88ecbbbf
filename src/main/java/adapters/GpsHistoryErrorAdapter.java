/*
 * Turns a two-argument Kotlin callback into a call to GpsHistoryCommand.onError, supplying the
 * callback and tag captured at construction plus the code and message.
 */
package adapters;

import kotlin.jvm.functions.Function2;

public final class GpsHistoryErrorAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public GpsHistoryErrorAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // A null or non-Integer code throws here, so nothing reaches onError.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return com.chat.lib.GpsHistoryCommand.onError(this.callback, this.tag, intValue, text);
    }
}
