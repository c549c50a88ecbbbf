/*
 * Adapts a two-argument code-and-message callback to the weight activity's static update handler.
 * It binds the activity and a boolean captured at construction and returns that handler's result.
 */
package com.caldatro.module_login.view.activity;

import kotlin.jvm.functions.Function2;

public final class PersonalInfoWeightCallback implements Function2 {
    public final boolean flag;
    public final PersonalInfoWeightActivity activity;

    public PersonalInfoWeightCallback(PersonalInfoWeightActivity activity, boolean flag) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The stored flag and activity are passed first, ahead of the cast code and message, which
        // matches the handler's parameter order.
        boolean flag = this.flag;
        PersonalInfoWeightActivity activity = this.activity;
        Integer code = (Integer) first;
        String message = (String) second;
        return PersonalInfoWeightActivity.handleUpdateSuccess(flag, activity, code, message);
    }
}
