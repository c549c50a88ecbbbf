/*
 * Converts a two-argument Kotlin callback into ErrorNotifier.notifyError, which receives the
 * wrapped callback and tag along with the integer code and message text.
 */
package adapters;

import kotlin.jvm.functions.Function2;

public final class NotifyErrorAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public NotifyErrorAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // A null code throws NullPointerException on unboxing, before the notify call.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return com.chat.lib.ErrorNotifier.notifyError(this.callback, this.tag, intValue, text);
    }
}
