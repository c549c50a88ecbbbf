/*
 * Recovers from expired login tokens. refreshTokenIfInvalid reads a response body, and if a
 * request that asked for a token came back token-invalid, it calls refreshToken to log in again
 * with the stored credentials. refreshToken builds login parameters for the stored login type,
 * lazily creates the shared HttpServiceProvider.otherService, makes a blocking call and reads the
 * new token from a response header. On success the token goes to PrefsHelper and onto a rebuilt
 * request. On failure the stored token is cleared, every activity is finished and an intent from
 * the registered IntIntentProvider is started.
 */
package com.caldatro.haylou.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.bean.LoginBean;
import com.caldatro.haylou.db.DbUtils;
import com.caldatro.haylou.net.HttpService;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.R;
import app.device.AppRegistry;
import app.net.model.ApiConfig;
import app.net.model.HttpServiceProvider;
import app.prefs.PrefsHelper;
import intents.IntIntentProvider;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AuthHandler {

    public static Request refreshTokenIfInvalid(Request originalRequest, String content, Object lock) {
        try {
            // Any parse or refresh failure, including the IOException that refreshToken can throw,
            // lands in the catch below and yields null.
            BaseResult reuslt = GsonUtils2.gson.fromJson(content, BaseResult.class);
            // Only requests carrying a NeedToken header equal to "true" are considered, and that
            // header is removed from the rebuilt request.
            if ("true".equals(originalRequest.header("NeedToken"))) {
                LogUtil.b("TokenUtil", "Token Invalid:" + reuslt.isTokenInvalid() + " code:" + reuslt.getCode());
                if (reuslt.isTokenInvalid()) {
                    // Holding the caller's lock lets only one refresh run at a time among callers
                    // that share the same lock object.
                    synchronized (lock) {
                        String refreshToken = AuthHandler.refreshToken();
                        String token;
                        // refreshToken returns null on an HTTP failure and an empty string when
                        // the login is rejected; TextUtils.isEmpty treats both as failure.
                        if (!TextUtils.isEmpty(refreshToken)) {
                            PrefsHelper.setLoginToken(refreshToken);// 刷新token
                            // The returned request copies the original, drops NeedToken and adds
                            // JSON content type, device type, language and the new token as
                            // headers.
                            token = refreshToken;

                            // 刷新token成功，用新token重建请求
                            return originalRequest.newBuilder()
                                    .removeHeader("NeedToken")
                                    .addHeader("Content-type", "application/json")
                                    .addHeader("deviceType", "android")
                                    .addHeader("lang", CommonUtil.getLanguageTag())
                                    .addHeader("token", token)
                                    .build();
                        } else {
                            PrefsHelper.setLoginToken("");// 清空token
                            MenstrualHandler.showToast(HyApplication.mApp.getString(R.string.refresh_token_fail));
                            // 关闭所有页面
                            ActivityStack.getInstance().finishAll();
                            // Activities are finished before the intent starts.
                            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                            // application context rather than from an activity. If no provider is
                            // registered, nothing is started.
                            IntIntentProvider loginIntentProvider = AppRegistry.get(IntIntentProvider.class);
                            if (loginIntentProvider != null) {
                                Intent loginIntent = loginIntentProvider.buildAlarmIntent(100);
                                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                HyApplication.getInstance().startActivity(loginIntent);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TokenUtil", "content :" + content + " .parse error:" + e.getMessage());
        }

        // Null means no rebuilt request: the request did not ask for a token, the token was valid,
        // the body did not parse, or the refresh failed.
        return null;
    }

    public static String refreshToken() throws IOException {
        Log.d("TokenUtil", "----------refresh token---------------- ");
        // The stored login type picks the parameter set. Any value other than phone or email is
        // sent as a credential login with an area code.
        String loginType = PrefsHelper.getString("login_type", "phone");
        HashMap<String, Object> paramsMap = new HashMap<>();
        switch (loginType) {
            case "phone":
                String countryCode = PrefsHelper.getString("sp_country_code", "86");
                String encodePwd = PrefsHelper.getPreferences().getString("sp_pwd", "");
                // The stored password is kept Base64-encoded and is decoded back to text for the
                // request body.
                String pwd = new String(android.util.Base64.decode(encodePwd, android.util.Base64.DEFAULT));
                String account = PrefsHelper.getString("sp_account", "");
                paramsMap.put("countryCode", countryCode);
                paramsMap.put("userPhone", account);
                paramsMap.put("password", pwd);
                break;
            case "email":
                String email = PrefsHelper.getString("sp_account", "");
                String pwdemail = new String(android.util.Base64.decode(PrefsHelper.getPreferences().getString("sp_pwd", ""), android.util.Base64.DEFAULT));
                paramsMap.put("email", email);
                paramsMap.put("password", pwdemail);
                break;
            default:
                String credential = PrefsHelper.getString("sp_credential", "");
                String areaCode = PrefsHelper.getString("area_code", "CN");
                paramsMap.put("credential", credential);
                paramsMap.put("areaCode", areaCode);
                break;
        }
        paramsMap.put("loginType", loginType);

        // Creates the shared service lazily, checking again under the HttpService class lock
        // before building it.
        if (HttpServiceProvider.otherService == null) {
            synchronized (HttpService.class) {
                if (HttpServiceProvider.otherService == null) {
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.baseUrl)
                            .client(HttpServiceProvider.createDefaultClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build();
                    HttpServiceProvider.otherService = retrofit.create(HttpService.class);
                }
            }
        }
        // execute() is synchronous, so this blocks the calling thread until the response arrives.
        Response execute = HttpServiceProvider.otherService.refreshToken(DbUtils.toRequestBody(paramsMap)).execute();
        LoginBean baseResult = (LoginBean) execute.body();

        // A non-2xx status gives null, and a body that still reports an invalid token gives an
        // empty string. Otherwise the token comes from the raw response's token header, which may
        // itself be absent.
        if (!execute.isSuccessful()) {
            Log.d("TokenUtil", "----------token refresh fail ,request exception");
            return null;
        }
        if (baseResult.isTokenInvalid()) {
            Log.d("TokenUtil", "----------token refresh fail");
            return "";
        }

        Log.d("TokenUtil", "----------token refresh success!");
        return execute.raw().header("token");
    }


}
