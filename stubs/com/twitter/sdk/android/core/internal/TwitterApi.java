// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served). Twitter sign-in is a sign-in service and is not rebuilt; the API's base address (set by the system property twitter.api.url, as no run calls Twitter itself).
package com.twitter.sdk.android.core.internal;

public class TwitterApi {
    public String getBaseHostUrl() {
        return System.getProperty("twitter.api.url", "http://127.0.0.1/");
    }
}
