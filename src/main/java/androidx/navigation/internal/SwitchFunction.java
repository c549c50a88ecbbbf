/*
 * A one-argument function whose target is picked by the int code given to the constructor. Each
 * call forwards the captured string together with the call's argument. Code 0 expects a String
 * argument, and any other code expects an SQLiteConnection for the reminder DAO query.
 */
package androidx.navigation.internal;

import androidx.sqlite.SQLiteConnection;

import com.caldatro.lib_room.dao.StandReminderDao_Impl;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final int switching_field;
    public final String val$selectedDate;

    public SwitchFunction(String str, int i) {
        this.switching_field = i;
        this.val$selectedDate = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return NavControllerImpl.a(this.val$selectedDate, (String) obj);
            // Every code other than 0 lands here, so an argument that is not an SQLiteConnection
            // fails with ClassCastException.
            default:
                return StandReminderDao_Impl.queryDataByMac(this.val$selectedDate, (SQLiteConnection) obj);
        }
    }
}
