/*
 * Contract for a single sharing implementation that sends images, text or titled media to a
 * numbered platform and reports through a callback. It routes returned result intents to
 * handleResult, checks installation with isInstall and releases resources in recycle.
 */
package com.brarivia.shareutil.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import share.ShareContent;
import sharebase.BaseShareListener;

public interface ShareInstance {

    void shareImage(int platform, ShareContent shareMedia, Activity activity, BaseShareListener callback);

    void shareText(int platform, String text, Activity activity, BaseShareListener callback);

    void shareMedia(int platform, String title, String content, String imageUrl, ShareContent shareMedia, Activity activity, BaseShareListener callback);

    void handleResult(Intent data);

    boolean isInstall(Context context);

    void recycle();
}
