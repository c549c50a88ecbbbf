/*
 * Checks whether the Facebook app package is installed and, if it is, starts a read-permission
 * login using the state held by FacebookLogin; otherwise it shows a not-installed toast. RxHelper
 * runs call() and passes the Boolean it returns to onNext, and that value picks the branch.
 */
package com.caldatro.module_login.thirdPartyLogin;

import com.blankj.utilcode.util.AppUtils;
import com.facebook.login.LoginManager;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ext.UiExtKt;
import app.storage2.RxHelper;

public final class FacebookInstallCheck implements RxHelper.RequestCallback {
    public final FacebookLogin facebookLogin;

    public FacebookInstallCheck(FacebookLogin facebookLogin) {
        this.facebookLogin = facebookLogin;
    }

    @Override
    public Object call() {
        return AppUtils.isAppInstalled("com.facebook.katana");
    }

    @Override
    public void onNext(Object data) {
        if ((Boolean) data) {
            // The field is public and mutable, so it is fetched again here if it was cleared after
            // the FacebookLogin constructor set it.
            if (facebookLogin.loginManager == null) {
                facebookLogin.loginManager = LoginManager.getInstance();
            }
            // The result is delivered through the CallbackManager that the FacebookLogin
            // constructor registered with its FacebookLoginResultCallback.
            facebookLogin.loginManager.logInWithReadPermissions(facebookLogin.activity, facebookLogin.permissions);
        } else {
            UiExtKt.showToast(facebookLogin.activity.getString(R.string.facebook_not_install));
        }
    }

    @Override
    public void onError() {

    }
}
