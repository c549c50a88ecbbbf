package com.caldatro.module_login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.chat.lib.ImageChatRequester;

import app.error.AlertHandler;

import logging.Logger2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.brarivia.lib_base.utils.AppGlobals;

/**
 * kind 0 reports a check-exist failure. Any other kind passes owner as a Function2 and viewModel
 * as a String domain to ImageChatRequester.
 */
public final class CheckExistFailureCallback implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object viewModel;

    public CheckExistFailureCallback(int kind, Object owner, Object viewModel) {
        this.kind = kind;
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                AlertHandler owner = (AlertHandler) this.owner;
                LoginViewModel viewModel = (LoginViewModel) this.viewModel;
                Integer code = (Integer) o;
                String message = (String) o1;
                // A null code or message shows as "null" in this log line.
                Logger2.logInfo(AppGlobals.getBleLogTag(owner),
                        "requestCheckExist~~onFailed" + code + " " + message);
                MutableLiveData checkResult = viewModel.getCheckResult();
                Boolean success = Boolean.FALSE;
                // Posts false to the same checkResult that the success path fills with true, and a
                // null message becomes "null".
                String text = String.valueOf(message);
                checkResult.postValue(new Pair<>(success, text));
                return Unit.INSTANCE;
            }
            default: {
                Function2 callback = (Function2) this.owner;
                String domain = (String) this.viewModel;
                Integer code = (Integer) o;
                String message = (String) o1;
                return ImageChatRequester.reportFailureWithCode(callback, domain, code, message);
            }
        }
    }
}
