package com.caldatro.module_ad.ui;

import app.function.ZeroArgFunction;

import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl;

/**
 * Runs one of several zero-argument actions on {@code arg}, chosen by {@code switchIndex}.
 */
public final class SwitchedFunction0 implements ZeroArgFunction {

    public final Object arg;
    public final int switchIndex;

    public SwitchedFunction0(Object arg, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.switchIndex) {
            default:
                AppDatabase_Impl database = (AppDatabase_Impl) this.arg;
                return new RecentDialPlateDao_Impl(database);
        }
    }
}
