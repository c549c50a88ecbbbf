// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent, not served). QQ sign-in is a sign-in
// service and is not rebuilt: login needs the QQ app; the result it returns to the activity is handed
// to the request's listener as the SDK's callback does. A share hands QQ the image through its
// share screen (the app's FileProvider authority is given to createInstance).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import androidx.fragment.app.Fragment;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.connect.share.QQShare;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Keeps one QQ token per instance and hands QQ activity results to the listener registered for
 * each request code in UIListenerManager; login and share only start QQ's own screens, and when QQ
 * is missing or permission was not granted the listener gets an error.
 */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static boolean permissionGranted;
    private final QQToken token;
    private String authorities;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        Tencent tencent = new Tencent(appId);
        tencent.authorities = authorities;
        return tencent;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return login((Context) activity, scope, listener, intent -> activity.startActivityForResult(intent, REQUEST_LOGIN));
    }

    public int login(Fragment fragment, String scope, IUiListener listener) {
        return login(fragment.requireContext(), scope, listener, intent -> fragment.startActivityForResult(intent, REQUEST_LOGIN));
    }

    private int login(Context context, String scope, IUiListener listener, java.util.function.Consumer<Intent> starter) {
        if (!permissionGranted || !isQQInstalled(context)) {
            listener.onError(new UiError(-1, "QQ is not available", null));
            return -1;
        }
        // This opens QQ's launch screen with the app id and scope as extras, whereas the SDK
        // starts QQ's authorization screen; the listener later gets whatever JSON key_response
        // holds, or an empty object.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
        if (intent == null) {
            listener.onError(new UiError(-1, "QQ is not available", null));
            return -1;
        }
        intent.putExtra("client_id", token.getAppId()).putExtra("scope", scope);
        UIListenerManager.getInstance().setListenerWithRequestcode(REQUEST_LOGIN, listener);
        starter.accept(intent);
        return 0;
    }

    /** Opens QQ's share screen with the local image; its answer comes back through handleResultData. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!isQQInstalled(activity) || authorities == null) {
            listener.onError(new UiError(-1, "QQ is not available", null));
            return;
        }
        // Only the local image path is read: req_type and cflag are ignored, so text or web shares
        // and the QZone auto-open flag have no effect in this stub, unlike the SDK, which shares
        // by type and honours that flag.
        File image = new File(params.getString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, ""));
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, authorities, image))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        UIListenerManager.getInstance().setListenerWithRequestcode(REQUEST_QQ_SHARE, listener);
        activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
    }

    /** Hands a share's answer to the listener: none means cancelled. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return onActivityResultData(REQUEST_QQ_SHARE, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data, listener);
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    /** Hands QQ's answer ("key_response", JSON) to the listener; false when it is not a QQ result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != 10102 && requestCode != REQUEST_QQ_SHARE) return false;
        if (listener == null) listener = UIListenerManager.getInstance().getListnerWithRequestCode(requestCode);
        if (listener == null) return false;
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
            return true;
        }
        String response = data.getStringExtra("key_response");
        try {
            listener.onComplete(new JSONObject(response == null ? "{}" : response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "cannot parse QQ response", response));
        }
        return true;
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }
}
