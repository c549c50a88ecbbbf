/*
 * Holds two independent static OkHttpClient references: a plain assignable field, and a lazy value
 * built by RetrofitFactory on first read that never sets the field.
 */
package app.net.http;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static OkHttpClient client;
    // Created on first access
    public static final Lazy<OkHttpClient> clientLazy = LazyKt.lazy(RetrofitFactory.INSTANCE::newHttpClient);
}
