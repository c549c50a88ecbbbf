// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served). Twitter sign-in is a sign-in service and is not rebuilt;
// Twitter's OAuth 1.0a signing belongs to the sign-in service; this passes the request on with the session's token.
package com.twitter.sdk.android.core.internal.network;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class OAuth1aInterceptor implements Interceptor {
    private final TwitterSession session;

    public OAuth1aInterceptor(TwitterSession session, TwitterAuthConfig authConfig) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "OAuth oauth_token=\"" + session.getAuthToken().token + "\"").build());
    }
}
