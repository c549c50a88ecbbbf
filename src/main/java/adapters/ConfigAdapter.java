/*
 * Adapts a Kotlin two-argument callback of an error code and a message into a call to
 * ErrorUtils.handleError. The helper, context, JSON object and both result callbacks captured at
 * construction are passed along with them.
 */
package adapters;

import android.content.Context;

import com.chat.lib.ErrorUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ConfigAdapter implements Function2 {
    public final Context context;
    public final ErrorUtils helper;
    public final JSONObject json;
    public final Function1 onError;
    public final Function1 onSuccess;

    public ConfigAdapter(ErrorUtils helper, Context context, JSONObject json, Function1 onSuccess, Function1 onError) {
        this.helper = helper;
        this.context = context;
        this.json = json;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object code, Object message) {
        // The casts need an Integer code and a String message. A null code throws
        // NullPointerException on unboxing, while a null message passes through.
        int intValue = ((Integer) code).intValue();
        String text = (String) message;
        return ErrorUtils.handleError(this.helper, this.context, this.json, this.onSuccess, this.onError, intValue, text);
    }
}
