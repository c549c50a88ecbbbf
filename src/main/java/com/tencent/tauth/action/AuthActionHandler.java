/*
 * Delivers the result of an authorization callback intent to the IUiListener registered under
 * request code 11101. A result code of -1 with a response that passes isAuthDataValid is
 * repackaged as a login action for UIListenerManager. Code 0 becomes onCancel. Without a listener
 * it only logs. Every other outcome reaches onError with code -6: a null intent, missing or
 * invalid data, or any other result code.
 */
package com.tencent.tauth.action;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * 授权相关操作
 */
public class AuthActionHandler implements ActionHandler {

    private static final String TAG = "AuthActionHandler";

    @Override
    public void handleAction(Intent intent, Bundle uiExtras) {
        // The listener is looked up before the intent is checked. A missing listener therefore
        // ends handling with only a log line, even for a valid intent.
        IUiListener listener = UIListenerManager.getInstance().
                getListnerWithRequestCode(11101);
        if (listener == null) {
            SLog.e(TAG, "handleActionAuth listener is null");
            return;
        }

        if (intent == null) {
            SLog.e(TAG, "handleActionAuth intent null");
            String errMsg = "无法解析回调数据：intent数据为空";
            listener.onError(new UiError(-6, errMsg, errMsg));
            return;
        }

        // A missing extra defaults to Integer.MIN_VALUE. That matches no case, so it is reported
        // through onError like any other unknown code.
        int resultCode = intent.getIntExtra("key_auth_result_code", Integer.MIN_VALUE);
        SLog.i(TAG, "handleActionAuth resultCode: " + resultCode);
        switch (resultCode) {
            // -1 and 0 are Android's Activity.RESULT_OK and RESULT_CANCELED values.
            case -1:
                Bundle data = intent.getBundleExtra("key_auth_result_data");
                if (data == null) {
                    SLog.e(TAG, "handleActionAuth resultOk but data is null");
                    String errMsg = "无法解析回调数据：data为空";
                    listener.onError(new UiError(-6, errMsg, errMsg));
                    return;
                }
                //检查返回数据openid和token
                if (!isAuthDataValid(data)) {
                    SLog.e(TAG, "handleActionAuth resultOk but data is invalid");
                    String errMsg = "无法解析回调数据：data解析异常";
                    listener.onError(new UiError(-6, errMsg, errMsg));
                    return;
                }

                // A fresh intent is built so the listener manager sees only key_action set to
                // action_login plus the returned data extras, not the original callback's extras.
                intent = new Intent();
                intent.putExtra("key_action", "action_login");
                intent.putExtras(data);
                UIListenerManager.getInstance().handleDataToListener(intent, listener);
                break;
            case 0:
                listener.onCancel();
                break;
            default:
                String errMsg = "无法解析回调数据：resultCode=" + resultCode;
                listener.onError(new UiError(-6, errMsg, errMsg));
        }
    }

    /**
     * @return 授权返回数据是否合法
     */
    private static boolean isAuthDataValid(Bundle bundle) {
        // Either identity form counts as valid: a non-empty openid together with access_token, or
        // a non-empty proxy_code with a nonzero proxy_expires_in. A missing or empty key_response,
        // or a response that is not valid JSON, returns false.
        try {
            String response = bundle.getString("key_response");
            if (!TextUtils.isEmpty(response)) {
                final JSONObject jsonObject = new JSONObject(response);
                final String openId = jsonObject.optString("openid");
                final String accessToken = jsonObject.optString("access_token");
                final String proxyCode = jsonObject.optString("proxy_code");
                // optLong returns 0 when the key is absent or cannot be read as a number. Such a
                // response therefore fails the proxy check.
                final long expiresIn = jsonObject.optLong("proxy_expires_in");

                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)) {
                    SLog.i(TAG, "--checkAuthJsonDataValid--openid and token not empty, setResult ACTIVITY_OK");
                    return true;
                } else if (!TextUtils.isEmpty(proxyCode) && !(expiresIn == 0L)) {
                    SLog.i(TAG, "--checkAuthJsonDataValid--proxy_code and proxy_expires_in are valid");
                    return true;
                } else {
                    SLog.w(TAG, "--checkAuthJsonDataValid--openid or token is empty, setResult ACTIVITY_CANCEL");
                    return false;
                }
            }
        } catch (Exception e) {
            SLog.e(TAG, "--checkAuthJsonDataValid--parse response failed");
            SLog.e(TAG, "--checkAuthJsonDataValid--parse response exception", e);
        }
        return false;
    }
}
