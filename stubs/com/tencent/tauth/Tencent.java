// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent, not served). QQ sign-in is a sign-in
// service and is not rebuilt: login needs the QQ app; the result it returns to the activity is handed
// to the request's listener as the SDK's callback does.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.UIListenerManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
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

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, "0");
    }

    /** Hands QQ's answer ("key_response", JSON) to the listener; false when it is not a QQ result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != 10102) return false;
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
