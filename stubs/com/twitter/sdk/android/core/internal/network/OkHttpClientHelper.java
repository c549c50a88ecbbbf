// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served). Twitter sign-in is a sign-in service and is not rebuilt; the HTTP client for a session's requests.
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterSession;

import okhttp3.OkHttpClient;

public class OkHttpClientHelper {
    public static OkHttpClient getOkHttpClient(TwitterSession session, TwitterAuthConfig authConfig) {
        return new OkHttpClient();
    }
}
