/*
 * Binds an int and a DAO instance so a query can later run on whatever SQLiteConnection invoke
 * receives, choosing the bounded-device or HRV DAO by kind.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DataOrderDescTask implements Function1 {
    public final int kind;
    public final int number;
    public final Object target;

    /**
     * The bound int comes first and kind second, unlike the field order; swapping them would pick
     * another branch.
     */
    public DataOrderDescTask(int number, int kind, Object target) {
        this.kind = kind;
        this.number = number;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // target must be the DAO type of the chosen branch, or the cast throws
                // ClassCastException.
                return BoundedDeviceDao_Impl.queryOneByType(this.number, (BoundedDeviceDao_Impl) this.target, (SQLiteConnection) obj);
            default:
                return HrvDao_Impl.getDataOrderDescAction(this.number, (HrvDao_Impl) this.target, (SQLiteConnection) obj);
        }
    }
}
