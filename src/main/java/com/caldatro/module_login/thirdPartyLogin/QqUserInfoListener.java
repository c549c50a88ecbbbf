/*
 * Parses the QQ profile response into a name, an avatar URL, a gender code and an age, builds a
 * UserInfo from them and signals success on the owning QqLoginListener's callback. Profile errors
 * go to the same callback, while a cancel is only logged.
 */
package com.caldatro.module_login.thirdPartyLogin;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.haylou.bean.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class QqUserInfoListener implements IUiListener {

    public final QqLoginListener loginListener;

    public QqUserInfoListener(QqLoginListener qqLoginListener) {
        loginListener = qqLoginListener;
    }

    @Override
    public void onComplete(Object response) {
        try {
            JSONObject json = (JSONObject) response;
            String name = json.getString("nickname");
            String icon = json.getString("figureurl_qq_2");
            String year = json.getString("year");
            // Age is derived from the birth year; 0 when the year is missing
            int age = 0;
            // Age is the current calendar year minus the birth year. An empty year or "0" leaves
            // it at 0, and a non-numeric year throws NumberFormatException, which the
            // JSONException handler does not catch.
            if (!TextUtils.isEmpty(year) && Integer.parseInt(year)!=0){
                age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(year);
            }
            // 1 for male, 2 otherwise
            int sex = 1;
            String gender = json.getString("gender");
            // The match is exact on that one literal, so any other value, including an empty
            // string, gives 2.
            if (!gender.equals("男")) {
                sex = 2;
            }
            LogUtils.d("BaseUiListener", "qq user year=" + year + " age:" +age);
            UserInfo userInfo = new UserInfo(name, icon, sex, age);
            // Success is signalled only after every field above has parsed; a JSONException skips
            // it.
            loginListener.userInfoListener.onSuccess();
            LogUtils.d("BaseUiListener", "qq userInfo:" + json.toString());
        } catch (JSONException e) {
            // On a parse failure the login callback hears neither success nor error.
            LogUtils.d("BaseUiListener", "qq userInfo parse exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError e) {
        // The error reaches the login callback before it is logged.
        loginListener.userInfoListener.onError(e);
        LogUtils.e("BaseUiListener", "qq userInfo error:" + e.errorMessage);
    }

    @Override
    public void onCancel() {
        // A cancel is only logged and is not passed to the login callback.
        LogUtils.d("BaseUiListener", "qq Cancel");
    }

    @Override
    public void onWarning(int cancel) {

    }
}
