/*
 * Sends images and videos to other apps through ACTION_SEND intents, exposing each file as a
 * content URI from the app's own FileProvider authority. The image helpers read the static
 * appContext, so it must be set before any call; getInstance only checks that field and returns
 * instance as stored. Each targeted helper first checks that a fixed package can be launched,
 * through AppInstallChecker, and reports a failure to the callback if it cannot. It then pins the
 * intent to that package, while the chooser helper and an empty package name in shareVideo let the
 * user pick the app.
 */
package app.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.caldatro.hayloufun.app.AppApplication;
import com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity;

import java.io.File;

import app.share.util.AppInstallChecker;

public class ShareManager {
    /**
     * getInstance returns this as-is and never creates it, so it can be null even after appContext
     * is set.
     */
    @SuppressLint("StaticFieldLeak")
    public static ShareManager instance;
    /**
     * Used for install checks, FileProvider URIs and launching; every image helper dereferences
     * it, so it must be set first.
     */
    @SuppressLint("StaticFieldLeak")
    public static AppApplication appContext;

    /**
     * Guards only on appContext; a null appContext throws IllegalArgumentException instead of
     * returning null.
     */
    public synchronized static ShareManager getInstance() {
        if (appContext == null) {
            throw new IllegalArgumentException("ShareManager not initialization, pls invoke ShareManagerHelper.init(Context,boolean) method");
        }
        return instance;
    }

    /**
     * A missing file returns silently without notifying the callback, and success is never
     * reported, since the intent only starts another app.
     */
    public static void shareImageToFacebook(@NonNull String uri, ShareCallback callback) {
        if (!AppInstallChecker.isAppInstalled(appContext, "com.facebook.katana")) {
            if (callback != null) {
                callback.onFailure(new Exception("The application is not install"));
            }
            return;
        }
        // The uri argument is treated as a filesystem path, not parsed as a URI string.
        File file = new File(uri);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus .provider, so a FileProvider with that authority
        // must be declared and must cover the file's directory, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file));
        // Grant temporary read permission to the content URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TITLE, "Share");
        intent.setPackage("com.facebook.katana");
        // NEW_TASK is needed because the intent is started from an application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }


    /**
     * Lets the system chooser pick the target; it takes no callback and returns quietly if the
     * file is missing.
     */
    public static void shareImageChooser(String uri) {
        File file = new File(uri);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file));
        // Grant temporary read permission to the content URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");

        Intent shareIntentChooser = Intent.createChooser(intent, "Share");
        // The flag goes on the chooser because the chooser, not the inner intent, is what the
        // application context starts.
        shareIntentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        appContext.startActivity(shareIntentChooser);
    }
    /**
     * Unlike the other image helpers, this one reports a missing file to the callback as a
     * failure.
     */
    public static void shareImageToInstagram(@NonNull String uri, ShareCallback callback) {
        if (!AppInstallChecker.isAppInstalled(appContext, "com.instagram.android")) {
            if (callback != null) {
                callback.onFailure(new Exception("The application is not install"));
            }
            return;
        }
        File file = new File(uri);
        if (!file.exists()) {
            if (callback != null) {
                callback.onFailure(new Exception("call share failure"));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file));
        // Grant temporary read permission to the content URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TITLE, "Share");
        intent.setPackage("com.instagram.android");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
    /**
     * Same steps as the other targeted image shares; a missing file returns silently.
     */
    public static void shareImageToTwitter(@NonNull String uri, ShareCallback callback) {
        if (!AppInstallChecker.isAppInstalled(appContext, "com.twitter.android")) {
            if (callback != null) {
                callback.onFailure(new Exception("The application is not install"));
            }
            return;
        }
        File file = new File(uri);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file));
        // Grant temporary read permission to the content URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TITLE, "Share");
        intent.setPackage("com.twitter.android");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Builds the URI and launches from the given activity rather than appContext, though the
     * install check still uses appContext. An empty or null packageName skips the install check
     * and opens a chooser titled Share video; otherwise the intent is pinned to that package.
     */
    public static void shareVideo(SportShareMainActivity context, @NonNull String uri, @Nullable String packageName, ShareCallback callback) {
        if (!TextUtils.isEmpty(packageName) && !AppInstallChecker.isAppInstalled(appContext, packageName)) {
            if (callback != null) {
                callback.onFailure(new Exception("The application is not install"));
            }
            return;
        }
        File file = new File(uri);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        // Grant temporary read permission to the content URI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_TITLE, "Share");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only errors from the launch itself are caught here; they are logged and passed to the
        // callback as a generic failure.
        try {
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
                context.startActivity(intent);
            } else {
                Intent shareIntentChooser = Intent.createChooser(intent, "Share video");
                context.startActivity(shareIntentChooser);
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (callback != null) {
                callback.onFailure(new Exception("call share failure"));
            }
        }
    }
}
