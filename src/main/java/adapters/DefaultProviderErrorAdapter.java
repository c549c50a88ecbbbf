/*
 * Adapts a Kotlin two-argument callback into a call to DefaultProvider.onError, passing the
 * wrapped callback and tag captured at construction along with the error code and message.
 */
package adapters;

import com.chat.lib.DefaultProvider;

import kotlin.jvm.functions.Function2;

public final class DefaultProviderErrorAdapter implements Function2 {
    public final Function2 callback;
    public final String tag;

    public DefaultProviderErrorAdapter(String tag, Function2 callback) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // A null or non-Integer code fails here, before anything is forwarded.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return DefaultProvider.onError(this.callback, this.tag, intValue, text);
    }
}
