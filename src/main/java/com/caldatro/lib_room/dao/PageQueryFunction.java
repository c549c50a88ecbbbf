/*
 * Binds two ints and runs HealthAnalysisDao_Impl.queryDataByPage with them on the SQLiteConnection
 * given to invoke.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PageQueryFunction implements Function1 {
    public final int first;
    public final int second;

    public PageQueryFunction(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The connection comes first, then first and second in constructor order.
        return HealthAnalysisDao_Impl.queryDataByPage((SQLiteConnection) obj, this.first, this.second);
    }
}
