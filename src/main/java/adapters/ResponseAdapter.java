/*
 * Single-argument Kotlin callback that takes an OkHttp Response and passes it to
 * ImageChatRequester.handleChatResponse. The callback, name, request function and path captured at
 * construction go along with it.
 */
package adapters;

import app.function.QuadFunction;

import com.chat.lib.ImageChatRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

public final class ResponseAdapter implements Function1 {
    public final Function2 callback;
    public final String name;
    public final QuadFunction request;
    public final String path;

    public ResponseAdapter(QuadFunction request, String name, Function2 callback, String path) {
        this.callback = callback;
        this.name = name;
        this.request = request;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        String path = this.path;
        // The argument is cast to Response, so any other type throws ClassCastException before
        // handleChatResponse runs, while null passes through uncast.
        return ImageChatRequester.handleChatResponse(this.callback, this.name, this.request, path, (Response) response);
    }
}
