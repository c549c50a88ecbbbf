/*
 * Packs one of three calls into a single one-argument function: an error handler for the home
 * screen, or a database write of either a bound-device row or a user-info row. The constructor
 * fixes which call runs and supplies its first two arguments, and invoke passes the last one, a
 * Throwable or an SQLite connection.
 */
package com.caldatro.hayloufun.v4;

import androidx.sqlite.SQLiteConnection;

import app.error.AlertHandler;
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl;
import com.caldatro.lib_room.dao.UserInfoDao_Impl;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.lib_room.table.UserInfoTable;

import kotlin.jvm.functions.Function1;

public final class DaoCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Object value;

    public DaoCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which callback this instance stands for
        switch (kind) {
            case 0:
                return HomeActivity.onPrivacyPolicyError((AlertHandler) target, (HomeActivity) value, (Throwable) obj);
            case 1:
                return BoundedDeviceDao_Impl.applyDevice((BoundedDeviceDao_Impl) target, (BoundedDeviceTable) value, (SQLiteConnection) obj);
            // Any kind other than 0 or 1, including a negative one, falls through to the user-info
            // write.
            default:
                return UserInfoDao_Impl.applyUserInfo((UserInfoDao_Impl) target, (UserInfoTable) value, (SQLiteConnection) obj);
        }
    }
}
