/*
 * Binds a long and a DAO instance, then on invoke runs a by-time query on the given
 * SQLiteConnection through Spo2Dao_Impl or SportDao_Impl, chosen by kind.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class GetSpo2ByDateTask implements Function1 {
    public final int kind;
    public final long value;
    public final Object target;

    /**
     * Parameters come as kind, target, value, while both DAO calls take the value first and the
     * DAO second.
     */
    public GetSpo2ByDateTask(int kind, Object target, long value) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // target must be a Spo2Dao_Impl when kind is 0, and a SportDao_Impl for every
                // other kind.
                return Spo2Dao_Impl.querySpo2ByDate(this.value, (Spo2Dao_Impl) this.target, (SQLiteConnection) obj);
            default:
                return SportDao_Impl.getSportDataByStartTime2(this.value, (SportDao_Impl) this.target, (SQLiteConnection) obj);
        }
    }
}
