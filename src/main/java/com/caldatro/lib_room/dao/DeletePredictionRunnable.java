/*
 * Holds a long and runs, per kind, a physiology prediction delete or a weight query with it on the
 * connection handed to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeletePredictionRunnable implements Function1 {
    public final int kind;
    public final long value;

    /**
     * value precedes kind; 0 selects PhysiologyDao_Impl.deletePredictionStatement and anything
     * else WeightDao_Impl.getAllOrderDescAction.
     */
    public DeletePredictionRunnable(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PhysiologyDao_Impl.deletePredictionStatement(this.value, (SQLiteConnection) obj);
            default:
                return WeightDao_Impl.getAllOrderDescAction(this.value, (SQLiteConnection) obj);
        }
    }
}
