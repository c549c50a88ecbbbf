/*
 * Two-argument callback whose kind, set at construction, decides how the target and arguments are
 * read. Kind 0 treats the target as an AlertHandler and the arguments as an error code and message
 * for the login activity's domain-failure handler. Any other kind treats the target as another
 * Function2 and forwards a domain string and SubscriptionInfo to QwResultUtils. In both cases the
 * handler's return value is passed back unchanged.
 */
package com.caldatro.module_login.view.activity;

import com.chat.lib.QwResultUtils;
import com.qw.lib.data.SubscriptionInfo;

import app.error.AlertHandler;

import kotlin.jvm.functions.Function2;

public final class LoginResultCallback implements Function2 {
    public final int kind;
    public final Object target;

    public LoginResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The argument casts follow the kind, so passing arguments of the other branch's types
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                AlertHandler handler = (AlertHandler) this.target;
                Integer code = (Integer) first;
                String message = (String) second;
                return LoginActivity.onAppDomainFailure(handler, code, message);
            }
            default: {
                Function2 callback = (Function2) this.target;
                String domain = (String) first;
                SubscriptionInfo info = (SubscriptionInfo) second;
                return QwResultUtils.handleSubscriptionResult(callback, domain, info);
            }
        }
    }
}
