/*
 * Handles the result of a QQ login. On a response with ret 0 it stores the open id and the access
 * token on the shared Tencent instance, then requests the user profile with a QqUserInfoListener,
 * which reports back through this object's LoginCallback. A cancel is passed straight on to that
 * callback.
 */
package com.caldatro.module_login.thirdPartyLogin;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caldatro.module_login.LoginApp;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public final class QqLoginListener implements IUiListener {

    /**
     * QqUserInfoListener reaches the outer callback through this field to report profile success
     * or error.
     */
    public final LoginCallback userInfoListener;

    public interface LoginCallback{
        void onSuccess();
        void onError(UiError error);
        void onCancel();
    }

    public QqLoginListener(LoginCallback listener) {
        userInfoListener = listener;
    }

    @Override
    public void onComplete(Object response) {
        LogUtils.d("BaseUiListener", "qq login:" + response.toString());
        try {
            // The response must be a JSONObject; any other type throws ClassCastException, and the
            // catch below does not handle it.
            JSONObject jsonResponse  = (JSONObject) response;
            int ret = jsonResponse.getInt("ret");
            // A non-zero ret ends the method without firing any callback.
            if (ret == 0) {
                String openID = jsonResponse.getString("openid");
                String accessToken = jsonResponse.getString("access_token");
                String expiresIn = jsonResponse.getString("expires_in");
                LoginApp.Companion.getTencent().setOpenId(openID);
                // The open id and token must be set before getQQToken, so the token used for the
                // profile request carries them.
                LoginApp.Companion.getTencent().setAccessToken(accessToken, expiresIn);
                QQToken qqToken = LoginApp.Companion.getTencent().getQQToken();
                UserInfo userInfo = new UserInfo(Utils.getApp().getApplicationContext(), qqToken);
                userInfo.getUserInfo(new QqUserInfoListener(this));
            }

        } catch(JSONException e) {
            // A missing key throws JSONException, and in that case no callback is called.
            e.printStackTrace();
        }

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
        userInfoListener.onCancel();
    }

    @Override
    public void onWarning(int cancel) {

    }
}
