/*
 * Holds a long and, by kind, runs a physiology query or a weight-by-date query with it against the
 * connection handed to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class QueryTimeBeforeStartRunnable implements Function1 {
    public final int kind;
    public final long value;

    /**
     * value precedes kind; 0 selects PhysiologyDao_Impl.queryTimeBeforeStartStatement and any
     * other value WeightDao_Impl.getDataByDateAction.
     */
    public QueryTimeBeforeStartRunnable(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PhysiologyDao_Impl.queryTimeBeforeStartStatement(this.value, (SQLiteConnection) obj);
            default:
                return WeightDao_Impl.getDataByDateAction(this.value, (SQLiteConnection) obj);
        }
    }
}
