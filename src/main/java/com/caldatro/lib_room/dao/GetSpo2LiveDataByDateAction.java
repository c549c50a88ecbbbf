/*
 * Captures a long and a DAO at construction and uses them on invoke against the SQLiteConnection
 * argument; kind 0 goes to SportDao_Impl and other values to StressDao_Impl.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class GetSpo2LiveDataByDateAction implements Function1 {
    public final int kind;
    public final long value;
    public final Object target;

    /**
     * kind, target, then value; the DAO calls reorder these as value, DAO, connection.
     */
    public GetSpo2LiveDataByDateAction(int kind, Object target, long value) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SportDao_Impl.getBasicSportsFromStartTime(this.value, (SportDao_Impl) this.target, (SQLiteConnection) obj);
            default:
                // Any kind other than 0 calls StressDao_Impl.querySpo2DataByDate, so target must
                // then be a StressDao_Impl.
                return StressDao_Impl.querySpo2DataByDate(this.value, (StressDao_Impl) this.target, (SQLiteConnection) obj);
        }
    }
}
