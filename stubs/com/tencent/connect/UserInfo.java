// Stand-in for the QQ open SDK (com.tencent.connect.UserInfo, not served). QQ's profile service is a
// sign-in service and is not rebuilt: without a valid token the request reports an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String msg = token == null || !token.isSessionValid() ? "no valid QQ token" : "QQ profile service not available";
        listener.onError(new UiError(-1, msg, msg));
    }
}
