/*
 * Holds one String and runs either a reminder statement or a sport statement with it on the
 * connection passed to invoke, chosen by kind.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteAllFunction implements Function1 {
    public final int kind;
    public final String value;

    /**
     * String first, kind second; kind 0 selects ReminderDao_Impl and any other value
     * SportDao_Impl.
     */
    public DeleteAllFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ReminderDao_Impl.deleteAllStatement(this.value, (SQLiteConnection) obj);
            default:
                return SportDao_Impl.deleteByMac2(this.value, (SQLiteConnection) obj);
        }
    }
}
