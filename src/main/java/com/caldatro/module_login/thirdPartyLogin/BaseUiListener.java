/*
 * Receives the result of a QQ login from the Tencent SDK and then fetches the user's QQ profile.
 * On success, onComplete stores the returned open id and access token on the shared Tencent
 * instance from LoginApp and calls fetchUserInfo, which builds its request from that token, so the
 * two steps must run in that order. fetchUserInfo turns the profile's nickname, avatar URL, birth
 * year and gender into the app's UserInfo. It hands that UserInfo, or any profile error, to the
 * QQListener given to the constructor.
 */
package com.caldatro.module_login.thirdPartyLogin;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.module_login.LoginApp;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUiListener implements IUiListener {


    /**
     * Must be non-null, because cancel and both profile callbacks call it without a check.
     */
    public QQListener qqListener;

    public BaseUiListener(QQListener qqListener) {
        this.qqListener = qqListener;
    }

    @Override
    public void onComplete(Object o) {
        LogUtils.d("BaseUiListener", "qq login");
        try {
            JSONObject jsonObject = (JSONObject) o;
            int ret = jsonObject.getInt("ret");
            // Any ret other than 0 ends here without calling the listener.
            if (ret == 0) {
                String openId = jsonObject.getString("openid");
                String accessToken = jsonObject.getString("access_token");
                String expires = jsonObject.getString("expires_in");
                LoginApp.Companion.getTencent().setOpenId(openId);
                // The token must be set before fetchUserInfo, which reads it back through
                // getQQToken.
                LoginApp.Companion.getTencent().setAccessToken(accessToken, expires);
                fetchUserInfo();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
        qqListener.onCancel();
    }


    public interface QQListener {
        void onCancel();

        /**
         * 用户信息获取成功
         */
        void onUserInfoFetch(UserInfo userInfo);

        void onUserInfoError(UiError uiError);
    }


    /**
     * Starts an asynchronous profile request; results arrive on the anonymous listener below, not
     * through a return value.
     */
    public final void fetchUserInfo() {
        com.tencent.connect.UserInfo userInfo = new com.tencent.connect.UserInfo(Utils.getApp().getApplicationContext(), LoginApp.Companion.getTencent().getQQToken());
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject jsonObject = (JSONObject) o;
                    String nickname = jsonObject.getString("nickname");
                    String figureUrl = jsonObject.getString("figureurl_qq_2");
                    String year = jsonObject.getString("year");
                    int age = parseAge(year);
                    String genderString = jsonObject.getString("gender");
                    // Only the exact string 男 maps to 1; any other gender text, including an empty
                    // one, maps to 2.
                    int gender = 1;
                    if (genderString.equals("男")) {
                        gender = 1;
                    } else {
                        gender = 2;
                    }
                    LogUtils.d("BaseUiListener", "qq user year=" + year + " age:" + age);
                    UserInfo user = new UserInfo(nickname, figureUrl, gender, age);
                    qqListener.onUserInfoFetch(user);
                    LogUtils.d("BaseUiListener", "qq userInfo:" + jsonObject.toString());
                } catch (JSONException e) {
                    LogUtils.d("BaseUiListener", "qq userInfo parse exception" + e.getMessage());
                    e.printStackTrace();
                    // Parse failures reach the listener as a UiError with code -1 and the
                    // exception message.
                    qqListener.onUserInfoError(new UiError(-1, e.getMessage(), e.toString()));
                }
            }

            @Override
            public void onError(UiError uiError) {
                qqListener.onUserInfoError(uiError);
                LogUtils.e("BaseUiListener", "qq userInfo error:" + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                // A cancelled profile request is only logged, and the QQListener is not told.
                LogUtils.d("BaseUiListener", "qq Cancel");
            }
        });
    }

    /**
     * Returns 0 for an empty or null year and for "0"; otherwise it subtracts the year from the
     * current calendar year, so a year 30 below the current one gives 30.
     */
    public final int parseAge(String year) {
        int age = 0;
        if (!TextUtils.isEmpty(year)) {
            int yearInt = Integer.parseInt(year);
            if (yearInt == 0) {// a birth year of 0 gives age 0
                return 0;
            }
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            age = currentYear - yearInt;
        }
        return age;
    }
}
