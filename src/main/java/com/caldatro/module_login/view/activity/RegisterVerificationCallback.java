/*
 * Code-and-message callback whose kind selects the screen. Kind 0 casts the target to
 * RegisterActivity and calls its register-conflict handler. Any other kind casts the target to an
 * AlertHandler and calls the verification screen's SMS-send-failure handler. Either handler's
 * result becomes the callback's result.
 */
package com.caldatro.module_login.view.activity;

import app.error.AlertHandler;

import kotlin.jvm.functions.Function2;

public final class RegisterVerificationCallback implements Function2 {
    public final int kind;
    public final Object target;

    public RegisterVerificationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both branches read the arguments the same way, Integer then String; only the target's
        // type and the handler differ.
        switch (this.kind) {
            case 0: {
                RegisterActivity activity = (RegisterActivity) this.target;
                Integer code = (Integer) first;
                String message = (String) second;
                return RegisterActivity.onRegisterConflict(activity, code, message);
            }
            default: {
                AlertHandler handler = (AlertHandler) this.target;
                Integer code = (Integer) first;
                String message = (String) second;
                return VerificationCodeActivity.onSmsSendFailed(handler, code, message);
            }
        }
    }
}
