/*
 * Binds a String and two objects and, by kind, runs a recent dial plate query or a sport lookup by
 * device against the SQLiteConnection argument.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SingleDialPlateQuery implements Function1 {
    public final int kind;
    public final String text;
    public final Object first;
    public final Object second;

    public SingleDialPlateQuery(int kind, String text, Object first, Object second) {
        this.kind = kind;
        // Passed as the leading argument in both branches.
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, first is a String and second the RecentDialPlateDao_Impl.
                return RecentDialPlateDao_Impl.queryRecentDialPlate(this.text, (String) this.first, (RecentDialPlateDao_Impl) this.second, (SQLiteConnection) obj);
            default:
                // For any other kind, first is a List and second the SportDao_Impl.
                return SportDao_Impl.loadOneStartTimeDescByDevice2(this.text, (List) this.first, (SportDao_Impl) this.second, (SQLiteConnection) obj);
        }
    }
}
