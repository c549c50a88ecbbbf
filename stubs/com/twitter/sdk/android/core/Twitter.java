// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served). Twitter sign-in is a sign-in service and is not rebuilt; keeps the configuration for TwitterCore.
package com.twitter.sdk.android.core;

public class Twitter {
    static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
