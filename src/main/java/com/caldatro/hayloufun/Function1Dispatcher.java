/*
 * Wraps one of three fixed calls as a one-argument Kotlin function, choosing the call by
 * dispatchCase and passing the stored receiver and argument along with the value given to invoke.
 */
package com.caldatro.hayloufun;

import androidx.sqlite.SQLiteConnection;

import app.error.AlertHandler;

import com.caldatro.lib_room.dao.RecentDialPlateDao_Impl;
import com.caldatro.lib_room.dao.StandReminderDao_Impl;
import com.caldatro.lib_room.table.StandReminderTable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Function1Dispatcher implements Function1 {
    public final int dispatchCase;
    public final Object receiver;
    public final Object argument;

    public Function1Dispatcher(int dispatchCase, Object receiver, Object argument) {
        this.dispatchCase = dispatchCase;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Case 0 passes p1 as a Throwable to SplashActivity.onLaunchError, and case 1 inserts a list
     * through RecentDialPlateDao_Impl. Every other value, such as 2, inserts a StandReminderTable
     * row. A stored value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(final Object p1) {
        return switch (dispatchCase) {
            case 0 -> SplashActivity.onLaunchError((SplashActivity) receiver, (AlertHandler) argument, (Throwable) p1);
            case 1 -> RecentDialPlateDao_Impl.insertDialPlates((RecentDialPlateDao_Impl) receiver, (List) argument, (SQLiteConnection) p1);
            default -> StandReminderDao_Impl.insertEntity((StandReminderDao_Impl) receiver, (StandReminderTable) argument, (SQLiteConnection) p1);
        };
    }
}
