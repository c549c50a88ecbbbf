/*
 * Picks by kind between a weight count query on the SQLiteConnection argument and
 * TestBleTaskActivity.ignoreHealthData applied to a List argument.
 */
package com.caldatro.lib_room.dao;

import androidx.sqlite.SQLiteConnection;

import com.caldatro.module_device.setting.activity.TestBleTaskActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WeightListFunction implements Function1 {
    /**
     * 0 expects a SQLiteConnection argument; any other value expects a List.
     */
    public final int kind;

    public WeightListFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WeightDao_Impl.getWeightCountAction((SQLiteConnection) obj);
            default:
                return TestBleTaskActivity.ignoreHealthData((List) obj);
        }
    }
}
