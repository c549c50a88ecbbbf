/*
 * Binds an int, two longs and a SportDao_Impl and calls
 * SportDao_Impl.getSportDataBetweenStartEndType2 with them on the connection given to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SportTypeRangeQuery implements Function1 {
    /**
     * Forwarded into the query rather than used to choose a branch.
     */
    public final int kind;
    public final SportDao_Impl dao;
    public final long start;
    public final long end;

    public SportTypeRangeQuery(int kind, long start, long end, SportDao_Impl dao) {
        this.start = start;
        this.end = end;
        this.kind = kind;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The connection is fourth and the DAO last, matching the DAO method's parameter order.
        return SportDao_Impl.getSportDataBetweenStartEndType2(this.kind, this.start, this.end, (SQLiteConnection) obj, this.dao);
    }
}
