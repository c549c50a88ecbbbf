package com.caldatro.module_login.thirdPartyLogin;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

/**
 * Hands Facebook's login result to FacebookLogin's callback: on success the user's profile, read
 * with a Graph "me" request for the new token; otherwise the cancel or the error's message.
 */
public final class FacebookLoginResultCallback implements FacebookCallback<LoginResult> {
    public final FacebookLogin facebookLogin;

    public FacebookLoginResultCallback(FacebookLogin facebookLogin) {
        this.facebookLogin = facebookLogin;
    }

    @Override
    public void onSuccess(LoginResult result) {
        GraphRequest.newMeRequest(result.getAccessToken(), (userInfo, response) -> {
            FacebookLogin.FacebookLoginCallback callback = facebookLogin.callback;
            if (callback == null) {
                return;
            }
            if (userInfo != null) {
                callback.onSuccess(userInfo);
            } else {
                callback.onError(response.getError() == null ? "" : response.getError().getErrorMessage());
            }
        }).executeAsync();
    }

    @Override
    public void onCancel() {
        if (facebookLogin.callback != null) {
            facebookLogin.callback.onCancel();
        }
    }

    @Override
    public void onError(FacebookException error) {
        if (facebookLogin.callback != null) {
            facebookLogin.callback.onError(error.getMessage());
        }
    }
}
