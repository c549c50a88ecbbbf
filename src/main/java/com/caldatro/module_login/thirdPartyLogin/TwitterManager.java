/*
 * Lazily creates one shared object that sets up the Twitter SDK with the app's auth config and
 * holds a TwitterAuthClient. getInstance uses double-checked locking on a volatile field, so the
 * SDK is set up once per process, and the auth client is created only after that setup.
 */
package com.caldatro.module_login.thirdPartyLogin;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.caldatro.lib_common.utils.AppConfig;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

public final class TwitterManager {

    /**
     * volatile lets the unlocked read in getInstance see a fully built object.
     */
    public static volatile TwitterManager instance;

    public interface TwitterLoginCallback {
        void onFailure(Exception exception);

        void onSuccess(User user);
    }

    public final TwitterAuthClient authClient;

    public TwitterManager() {

        //初始化推特API
        String baseUrl = AppConfig.urlPrefix;
        TwitterAuthConfig config = new
                TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");

        TwitterConfig twitterConfig = new TwitterConfig.Builder(Utils.getApp().getApplicationContext())
                .logger(new DefaultLogger(Log.DEBUG)) // 设置log
                .twitterAuthConfig(config)//设置应用信息
                .debug(true)
                .build();
        // This must run before the TwitterAuthClient is created, since that client uses the SDK
        // this call sets up.
        Twitter.initialize(twitterConfig);
        authClient = new TwitterAuthClient();
    }

    public static TwitterManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (TwitterManager.class) {
                if (instance == null) {
                    instance = new TwitterManager();
                }
            }
        }
        return instance;
    }
}
