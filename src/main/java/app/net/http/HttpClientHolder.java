package app.net.http;

import androidx.room.t_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static OkHttpClient client;
    // Created on first access
    public static final Lazy clientLazy = LazyKt.lazy(new t_2(12));
}
