/*
 * Checks whether the Twitter app package is installed. If it is, it starts authorization through
 * TwitterManager's auth client with a TwitterSessionCallback; if not, it reports a failure to the
 * caller's callback. RxHelper runs call() and passes the Boolean it returns to onNext.
 */
package com.caldatro.module_login.thirdPartyLogin;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.brarivia.hayloufun.R;
import app.storage2.RxHelper;

public final class TwitterLoginChecker implements RxHelper.RequestCallback {

    /**
     * TwitterSessionCallback reads this to report the final login result.
     */
    public final TwitterManager.TwitterLoginCallback callback;
    public final TwitterManager twitterManager;
    public final Activity activity;

    public TwitterLoginChecker(TwitterManager twitterManager, Activity activity, TwitterManager.TwitterLoginCallback callback) {
        this.twitterManager = twitterManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object call() {
        return AppUtils.isAppInstalled("com.twitter.android");
    }

    @Override
    public void onNext(Object aBoolean) {
        if ((Boolean) aBoolean) {
            twitterManager.authClient.authorize(this.activity, new TwitterSessionCallback(this));
        } else {
            // The exception message is the localized not-installed string, so a caller can show it
            // as it stands.
            Exception exception = new Exception(Utils.getApp().getString(R.string.twitter_not_install));
            callback.onFailure(exception);
        }
    }

    @Override
    public void onError() {

    }

}
