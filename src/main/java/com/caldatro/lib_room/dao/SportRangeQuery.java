/*
 * Binds an int, two longs and a SportDao_Impl and runs a start/end range query with them on the
 * connection passed to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SportRangeQuery implements Function1 {
    /**
     * Not a branch selector: it is passed straight into the query as its leading argument.
     */
    public final int kind;
    public final SportDao_Impl dao;
    public final long start;
    public final long end;

    public SportRangeQuery(int kind, long start, long end, SportDao_Impl dao) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arguments go kind, start, end, connection, with the DAO last.
        return SportDao_Impl.getSportDataRangeStartEndDate2(this.kind, this.start, this.end, (SQLiteConnection) obj, this.dao);
    }
}
