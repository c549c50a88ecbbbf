/*
 * Holds off DrinkReminderListActivity.onReminderListLoaded until invoke, then passes the captured
 * flag, activity and list and returns its result. Only a reference to the list is held, so changes
 * made to it before invoke reach the handler.
 */
package com.caldatro.module_device.setting.activity;

import app.function.ZeroArgFunction;

import java.util.List;

public final class DrinkReminderListProvider implements ZeroArgFunction {
    public final boolean enabled;
    public final DrinkReminderListActivity activity;
    public final List list;

    public DrinkReminderListProvider(boolean enabled, DrinkReminderListActivity drinkReminderListActivity, List list) {
        this.enabled = enabled;
        this.activity = drinkReminderListActivity;
        this.list = list;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        return DrinkReminderListActivity.onReminderListLoaded(this.enabled, this.activity, this.list);
    }
}
