/*
 * When invoked, calls DrinkReminderListActivity.onToggleFailed with the activity and switch state
 * captured at construction and returns what that handler returns.
 */
package com.caldatro.module_device.setting.activity;

import app.function.ZeroArgFunction;

public final class DrinkReminderListLoader implements ZeroArgFunction {
    public final DrinkReminderListActivity activity;
    public final boolean enabled;

    public DrinkReminderListLoader(DrinkReminderListActivity drinkReminderListActivity, boolean enabled) {
        this.activity = drinkReminderListActivity;
        this.enabled = enabled;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return DrinkReminderListActivity.onToggleFailed(this.activity, this.enabled);
    }
}
