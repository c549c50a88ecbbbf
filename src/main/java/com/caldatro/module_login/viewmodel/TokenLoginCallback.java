/*
 * Login success callback: it takes the returned TokenBean and logs success with its device id
 * under the owner's log tag. It then passes the domain and account bound at construction, together
 * with the token, to the view model's loginSucceeded.
 */
package com.caldatro.module_login.viewmodel;

import com.caldatro.lib_common.bean.AppDomain;
import com.caldatro.module_login.bean.TokenBean;
import com.brarivia.lib_base.utils.AppGlobals;

import app.error.AlertHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TokenLoginCallback implements Function1 {
    public final AlertHandler owner;
    public final LoginViewModel viewModel;
    public final AppDomain domain;
    public final String account;

    public TokenLoginCallback(AlertHandler owner, LoginViewModel viewModel, AppDomain domain, String account) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.domain = domain;
        this.account = account;
    }

    @Override
    public final Object invoke(Object o) {
        TokenBean tokenBean = (TokenBean) o;
        String tag = AppGlobals.getBleLogTag(this.owner);
        // A null TokenBean gives a null device id for the log, and the null bean itself is still
        // handed to loginSucceeded.
        String deviceId = tokenBean != null ? tokenBean.getDeviceId() : null;
        androidx.compose.foundation.c.f("登录成功~~", deviceId, tag);
        this.viewModel.loginSucceeded(this.domain, this.account, tokenBean);
        return Unit.INSTANCE;
    }
}
