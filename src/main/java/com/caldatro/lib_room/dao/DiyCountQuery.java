/*
 * Captures a String and, by kind, runs a recent dial plate count query or a stand-reminder delete
 * with it on the SQLiteConnection passed to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DiyCountQuery implements Function1 {
    public final int kind;
    public final String value;

    /**
     * String first, kind second; kind 0 picks the dial plate query and any other value the
     * stand-reminder delete.
     */
    public DiyCountQuery(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RecentDialPlateDao_Impl.queryRecentDiyCount(this.value, (SQLiteConnection) obj);
            default:
                return StandReminderDao_Impl.executeDeleteByMac(this.value, (SQLiteConnection) obj);
        }
    }
}
