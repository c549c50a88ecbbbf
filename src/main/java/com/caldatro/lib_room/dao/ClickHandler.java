/*
 * Routes invoke to one of three DAO statics by kind, each run against the SQLiteConnection
 * argument, with a fallback branch that takes an Integer instead.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    /**
     * 0, 1 and 2 pick DAO calls; any other value falls to the Integer branch.
     */
    public final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AlarmDao_Impl.deleteAllAction((SQLiteConnection) obj);
            case 1:
                return HealthAnalysisDao_Impl.queryNotUploadData((SQLiteConnection) obj);
            case 2:
                return PhysiologyDao_Impl.queryMostNearlyPeriodSEndTimeStatement((SQLiteConnection) obj);
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
