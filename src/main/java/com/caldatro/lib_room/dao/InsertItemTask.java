/*
 * Holds two objects and, by kind, runs an SpO2 insert or a stress insert on the SQLiteConnection
 * argument, or passes a CompletableFuture, a Deferred and the argument to FutureKt.b.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import com.caldatro.lib_room.table.Spo2Table;
import com.caldatro.lib_room.table.StressTable;

import java.util.concurrent.CompletableFuture;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.future.FutureKt;

public final class InsertItemTask implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public InsertItemTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, first must be a Spo2Dao_Impl and second a Spo2Table.
                return Spo2Dao_Impl.insertItem((Spo2Dao_Impl) this.first, (Spo2Table) this.second, (SQLiteConnection) obj);
            case 1:
                // For kind 1, first must be a StressDao_Impl and second a StressTable.
                return StressDao_Impl.insertInTransaction((StressDao_Impl) this.first, (StressTable) this.second, (SQLiteConnection) obj);
            default:
                // Every other kind casts the argument to Throwable; first must then be a
                // CompletableFuture and second a Deferred.
                return FutureKt.b((CompletableFuture) this.first, (Deferred) this.second, (Throwable) obj);
        }
    }
}
