/*
 * Login failure callback: it logs the returned error code and message under the owner's log tag
 * and reports them to the view model's loginFailed.
 */
package com.caldatro.module_login.viewmodel;

import com.brarivia.lib_base.utils.AppGlobals;

import app.error.AlertHandler;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginErrorCallback implements Function2 {
    public final AlertHandler owner;
    public final LoginViewModel viewModel;

    public LoginErrorCallback(LoginViewModel viewModel, AlertHandler owner) {
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Integer code = (Integer) o;
        String message = (String) o1;
        Logger2.logInfo(AppGlobals.getBleLogTag(this.owner),
                "用户信息失败返回 errorCode:" + code + " " + message);
        // A null code is replaced with -999, so loginFailed always receives a plain int; for
        // example, a null code and message "timeout" become loginFailed(-999, "timeout").
        int errorCode = code != null ? code.intValue() : -999;
        this.viewModel.loginFailed(errorCode, message);
        return Unit.INSTANCE;
    }
}
