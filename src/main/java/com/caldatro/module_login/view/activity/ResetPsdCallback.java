/*
 * Stateless callback that casts its arguments to an error code and message and returns whatever
 * the reset-password activity's mail-modify failure handler returns.
 */
package com.caldatro.module_login.view.activity;

import kotlin.jvm.functions.Function2;

public final class ResetPsdCallback implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Integer code = (Integer) first;
        String message = (String) second;
        return ResetPsdActivity.onMailModifyFailed(code, message);
    }
}
