/*
 * Captures a long and, by kind, runs either a heart-rate delete or a physiology cycle query with
 * it on the SQLiteConnection given to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteByDateAction implements Function1 {
    public final int kind;
    public final long value;

    /**
     * The long comes first and kind second; kind 0 picks HeartRateDataDao_Impl and every other
     * value PhysiologyDao_Impl.
     */
    public DeleteByDateAction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HeartRateDataDao_Impl.deleteForGeRecordDataAction(this.value, (SQLiteConnection) obj);
            default:
                return PhysiologyDao_Impl.queryTimeSameCycleEndStatement(this.value, (SQLiteConnection) obj);
        }
    }
}
