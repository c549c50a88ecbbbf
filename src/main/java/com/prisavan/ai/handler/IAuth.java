/*
 * Token authentication: check expiry, request a refresh, and receive the refreshed AuthModel or an
 * error code through refreshTokenComplete.
 */
package com.prisavan.ai.handler;

import androidx.annotation.Nullable;

import com.prisavan.ai.handler.model.AuthModel;

public interface IAuth {
    boolean isExpired();


    void refreshToken();

    void refreshTokenComplete(@Nullable AuthModel result, int errorCode, @Nullable String msg);


    AuthModel authInfo();

    void setLoginToken(String token);
}
