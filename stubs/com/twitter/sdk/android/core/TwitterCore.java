// Stand-in for Twitter Kit (com.twitter.sdk.android.core, not served). Twitter sign-in is a sign-in service and is not rebuilt; the session and the app's configuration.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    public TwitterAuthConfig getAuthConfig() {
        return Twitter.config == null ? null : Twitter.config.authConfig;
    }
}
