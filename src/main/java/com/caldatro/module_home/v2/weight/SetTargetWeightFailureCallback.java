/*
 * Failure callback taking a code and a message: it shows the message as a toast when it is not
 * null and always writes both values to the debug log.
 */
package com.caldatro.module_home.v2.weight;

import android.util.Log;

import com.brarivia.lib_base.ext.UiExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetTargetWeightFailureCallback implements Function2 {
    @Override
    public Object invoke(Object code, Object msg) {
        Integer intCode = (Integer) code;
        String stringMsg = (String) msg;

        if (stringMsg != null) {
            UiExtKt.showToast(stringMsg);
        }

        // A null message is still logged and appears as the text null.
        Log.d("jdoe", "setTargetWeight onFailed " + intCode + " " + stringMsg);

        return Unit.INSTANCE;
    }
}
