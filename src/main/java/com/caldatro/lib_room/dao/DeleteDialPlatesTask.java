/*
 * Pairs a DAO instance with its payload and, on invoke, runs an insert, delete or update against
 * the supplied SQLiteConnection, picking the DAO call by kind.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import com.caldatro.lib_room.table.SportTable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeleteDialPlatesTask implements Function1 {
    public final int kind;
    /**
     * Always a DAO instance, whose runtime type must match the branch chosen by kind.
     */
    public final Object first;
    /**
     * A List for kinds 0 and 1, and a SportTable for any other kind.
     */
    public final Object second;

    public DeleteDialPlatesTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BoundedDeviceDao_Impl.insertList((BoundedDeviceDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 1:
                return RecentDialPlateDao_Impl.deleteDialPlates((RecentDialPlateDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            default:
                // Every kind other than 0 or 1 lands here, so first is cast to SportDao_Impl and
                // throws ClassCastException if it holds another DAO.
                return SportDao_Impl.updateSportTable((SportDao_Impl) this.first, (SportTable) this.second, (SQLiteConnection) obj);
        }
    }
}
