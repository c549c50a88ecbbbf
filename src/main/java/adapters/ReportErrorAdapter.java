/*
 * Converts a two-argument Kotlin callback into ImageChatRequester.reportError, which receives the
 * wrapped callback and tag along with the integer code and message text.
 */
package adapters;

import com.chat.lib.ImageChatRequester;

import kotlin.jvm.functions.Function2;

public final class ReportErrorAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public ReportErrorAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // The code must be a non-null Integer, or the cast or the unboxing throws here.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return ImageChatRequester.reportError(this.callback, this.tag, intValue, text);
    }
}
