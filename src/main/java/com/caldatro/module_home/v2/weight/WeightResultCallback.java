/*
 * Two-argument callback for a code and a message whose type picks how a failure is reported: type
 * 0 toasts the message and reports false, any other type delegates to QwErrorUtils.
 */
package com.caldatro.module_home.v2.weight;

import com.chat.lib.QwErrorUtils;
import com.brarivia.lib_base.ext.UiExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeightResultCallback implements Function2 {
    public final int type;
    public final Function1 callback;

    public WeightResultCallback(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object rawCode, Object rawMsg) {
        int i = this.type;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                Integer code = (Integer) rawCode;
                String msg = (String) rawMsg;

                if (msg != null) {
                    UiExtKt.showToast(msg);
                }

                // The callback is optional; when present it gets false after the toast.
                if (callback != null) {
                    callback.invoke(false);
                }

                break;
            default:
                Integer errorCode = (Integer) rawCode;
                String errorMsg = (String) rawMsg;

                // This branch returns whatever handleError returns rather than Unit.
                return QwErrorUtils.handleError(callback, errorCode, errorMsg);

        }
        return Unit.INSTANCE;
    }
}
