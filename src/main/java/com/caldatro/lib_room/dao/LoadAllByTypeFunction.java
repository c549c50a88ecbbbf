/*
 * Picks by kind between inserting one message-notify row and loading reminders by type, each run
 * on the SQLiteConnection passed to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import com.caldatro.lib_room.table.MsgNotifyTable;

import kotlin.jvm.functions.Function1;

public final class LoadAllByTypeFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LoadAllByTypeFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0, first is the MsgNotifyDao_Impl and second the MsgNotifyTable.
                return MsgNotifyDao_Impl.insertAction((MsgNotifyDao_Impl) this.first, (MsgNotifyTable) this.second, (SQLiteConnection) obj);
            default:
                // Otherwise both stored objects are Strings, passed in first-then-second order to
                // the reminder statement.
                return ReminderDao_Impl.loadAllByTypeStatement((String) this.first, (String) this.second, (SQLiteConnection) obj);
        }
    }
}
